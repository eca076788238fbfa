/*
 * Connects HomeFragment's annotated view fields to the views in its inflated layout and later
 * disconnects them. The constructor finds each view by id and casts it to the field's type; unbind
 * clears the references again.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.view.waterfall.StaggerdRecyclerView;
import com.jalvivan.englishlistener.view.widget.RadiusImageBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from the layout or has the
   * wrong type, so a layout change fails here at once.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rib_simple_usage = Utils.findRequiredViewAsType(source, R.id.rib_simple_usage, "field 'rib_simple_usage'", RadiusImageBanner.class);
    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
    target.linearLayoutRead = Utils.findRequiredViewAsType(source, R.id.ll_bt_read, "field 'linearLayoutRead'", LinearLayout.class);
    target.linearLayoutWord = Utils.findRequiredViewAsType(source, R.id.ll_bt_word, "field 'linearLayoutWord'", LinearLayout.class);
    target.linearLayoutTalk = Utils.findRequiredViewAsType(source, R.id.ll_bt_talk, "field 'linearLayoutTalk'", LinearLayout.class);
    target.linearLayoutListen = Utils.findRequiredViewAsType(source, R.id.ll_bt_listen, "field 'linearLayoutListen'", LinearLayout.class);
  }

  /**
   * May run only once per binding: target is cleared first, so a second call throws instead of
   * touching a fragment that is already released.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rib_simple_usage = null;
    target.str = null;
    target.linearLayoutRead = null;
    target.linearLayoutWord = null;
    target.linearLayoutTalk = null;
    target.linearLayoutListen = null;
  }
}
