/*
 * Links TransFragment's fields to the views inside source. The constructor looks up four required
 * views by id and assigns them, and unbind sets them back to null so the fragment no longer points
 * at views that are gone.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds TransFragment's view fields by id and clears them again on unbind.
 */
public class TransFragment_ViewBinding implements Unbinder {
  private TransFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, and names the
   * field in the message.
   */
  public TransFragment_ViewBinding(TransFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TransFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws; unbind must be called exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.textViewTitle = null;
  }
}
