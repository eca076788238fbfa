/*
 * Binds TalkActivity's back button, tab layout and view pager from its view tree, and nulls all
 * three on unbind. unbind can run only once.
 */
package com.jalvivan.englishlistener.ui.activity.talk;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds TalkActivity's view fields by id and clears them again on unbind.
 */
public class TalkActivity_ViewBinding implements Unbinder {
  private TalkActivity target;

  public TalkActivity_ViewBinding(TalkActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TalkActivity_ViewBinding(TalkActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a repeat call finds target null and throws.
    this.target = null;

    target.iv_back = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
