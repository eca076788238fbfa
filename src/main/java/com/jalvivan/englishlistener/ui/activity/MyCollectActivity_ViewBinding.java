/*
 * Binds MyCollectActivity's views by id into its fields and wires two clickable views to its
 * btn_Login_Click handler; unbind undoes all of it. The one-argument constructor searches from the
 * window's decor view, so the activity's content view must already be set. Each lookup goes
 * through Utils, which throws when a required view is missing or has the wrong type and names the
 * field in the message. unbind may run only once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Kept only so unbind can detach the click listener from the select-all row after the activity's
   * own field is cleared.
   */
  private View viewLlAllchoice;

  private View viewTextDelete;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // Field and id names differ here (iv_talk is image_talk, and the next three follow the same
    // pattern), so renaming the id in the layout means changing this line, not the field.
    target.iv_talk = Utils.findRequiredViewAsType(source, R.id.image_talk, "field 'iv_talk'", ImageView.class);
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.image_read, "field 'iv_read'", ImageView.class);
    target.iv_word = Utils.findRequiredViewAsType(source, R.id.image_word, "field 'iv_word'", ImageView.class);
    target.iv_listen = Utils.findRequiredViewAsType(source, R.id.image_listen, "field 'iv_listen'", ImageView.class);
    target.linearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.line_nodata, "field 'linearLayout_nodata'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.constraintLayoutEdit = Utils.findRequiredViewAsType(source, R.id.constraintlayout_edit, "field 'constraintLayoutEdit'", ConstraintLayout.class);
    // The select-all row is both a field and a click source, so it is fetched untyped once, cast
    // for the field, and the raw view keeps the listener.
    View view = Utils.findRequiredView(source, R.id.ll_allchoice, "field 'linearLayoutQx' and method 'btn_Login_Click'");
    target.linearLayoutQx = Utils.castView(view, R.id.ll_allchoice, "field 'linearLayoutQx'", LinearLayout.class);
    viewLlAllchoice = view;
    // The debouncing listener ignores further taps until the main thread runs its next posted
    // task, so a quick double tap calls btn_Login_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.textViewQx = Utils.findRequiredViewAsType(source, R.id.text_allchoice, "field 'textViewQx'", TextView.class);
    target.imageViewQx = Utils.findRequiredViewAsType(source, R.id.image_allchoice, "field 'imageViewQx'", ImageView.class);
    // Delete shares the select-all handler, so btn_Login_Click has to tell the two apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textViewDelete' and method 'btn_Login_Click'");
    target.textViewDelete = Utils.castView(view, R.id.text_delete, "field 'textViewDelete'", TextView.class);
    viewTextDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_edit = null;
    target.iv_talk = null;
    target.iv_read = null;
    target.iv_word = null;
    target.iv_listen = null;
    target.linearLayout_nodata = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.constraintLayoutEdit = null;
    target.linearLayoutQx = null;
    target.textViewQx = null;
    target.imageViewQx = null;
    target.textViewDelete = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    viewLlAllchoice.setOnClickListener(null);
    viewLlAllchoice = null;
    viewTextDelete.setOnClickListener(null);
    viewTextDelete = null;
  }
}
