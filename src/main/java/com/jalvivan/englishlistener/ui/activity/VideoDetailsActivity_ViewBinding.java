/*
 * Looks up the video detail screen's title text, collect icon, video player and three clickable
 * images in a view tree, then stores them on the activity. Clicks on all three images go to the
 * activity's btn_Login_Click through debouncing listeners. Every lookup is a required one, so a
 * missing id makes the constructor throw. unbind reverses this work once and throws if it is
 * called a second time.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalvivan.englishlistener.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  /**
   * These views are kept so unbind can detach their listeners; img_back and img_fx are not stored
   * on the activity, so unbind reaches them only through these fields.
   */
  private View viewImgHSc;

  private View viewImgBack;

  private View viewImgFx;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Using the window's decor view as the search root lets every id in the activity's hierarchy
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.image_collect, "field 'iv_collect'", ImageView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", JzvdStd.class);
    // This image is both stored on the activity and wired to the click handler, so it is found
    // once as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.img_h_sc, "field 'img_h_sc' and method 'btn_Login_Click'");
    target.img_h_sc = Utils.castView(view, R.id.img_h_sc, "field 'img_h_sc'", ImageView.class);
    viewImgHSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'btn_Login_Click'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fx, "method 'btn_Login_Click'");
    viewImgFx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the exception above instead
    // of running the cleanup again.
    this.target = null;

    target.tvTitle = null;
    target.iv_collect = null;
    target.jzvdStd = null;
    target.img_h_sc = null;

    viewImgHSc.setOnClickListener(null);
    viewImgHSc = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgFx.setOnClickListener(null);
    viewImgFx = null;
  }
}
