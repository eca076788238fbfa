/*
 * Fills ListenListActivity's back button, title, refresh layout and list fields from a view tree,
 * and clears them on unbind. The title is looked up under textView_wordtitle, not tv_title, so the
 * layout must contain that id.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds ListenListActivity's view fields by id and clears them again on unbind.
 */
public class ListenListActivity_ViewBinding implements Unbinder {
  private ListenListActivity target;

  public ListenListActivity_ViewBinding(ListenListActivity target) {
    // Searches the decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ListenListActivity_ViewBinding(ListenListActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, and the quoted field name goes
    // into the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_wordtitle, "field 'textViewTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListenListActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.textViewTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
