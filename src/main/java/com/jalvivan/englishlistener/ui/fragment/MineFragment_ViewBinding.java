/*
 * Connects MineFragment's fields to its layout and routes ten clickable views to the single
 * handler btn_Login_Click. The constructor looks up each view, assigns the ones the fragment keeps
 * as fields and attaches a debouncing click listener to the rest. It keeps each clickable view so
 * unbind can remove those listeners. Because every click reaches the same method with the clicked
 * view, the fragment must tell them apart by view id.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.view.XCRoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These view fields exist only so unbind can detach the listeners; some clickable views, such as
   * rl_gwhp, have no field in the fragment at all.
   */
  private View viewIvBuyVip;

  private View viewLlMySign;

  private View viewLlMyCollect;

  private View viewRlGwhp;

  private View viewRlBzfk;

  private View viewRlFxhy;

  private View viewRlYszc;

  private View viewRlGywm;

  private View viewRlBbgx;

  private View viewLlLogin;

  /**
   * Every lookup is required, so a view missing from the layout, or of the wrong type, throws at
   * once instead of failing later on click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
    target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
    View view;
    // Views that are both fields and click targets are found once as plain Views, then cast for
    // the field, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'mIvBuyVip' and method 'btn_Login_Click'");
    target.mIvBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'mIvBuyVip'", ImageView.class);
    viewIvBuyVip = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until the
    // main thread has re-enabled it, so a quick double tap runs btn_Login_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_sign, "field 'linearLayoutSign' and method 'btn_Login_Click'");
    target.linearLayoutSign = Utils.castView(view, R.id.ll_my_sign, "field 'linearLayoutSign'", LinearLayout.class);
    viewLlMySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'linearLayoutCollect' and method 'btn_Login_Click'");
    target.linearLayoutCollect = Utils.castView(view, R.id.ll_my_collect, "field 'linearLayoutCollect'", LinearLayout.class);
    viewLlMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    // From here on, the views have no field in the fragment; they are only stored locally and
    // wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_gwhp, "method 'btn_Login_Click'");
    viewRlGwhp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
    viewRlBzfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
    viewRlFxhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
    viewRlYszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
    viewRlGywm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
    viewRlBbgx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
    viewLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  /**
   * Runs once: a second call throws because target is already null. It first nulls the fragment's
   * fields, then removes each listener so no view still points back to the released fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.tv_user_name = null;
    target.tv_vesion = null;
    target.ll_view = null;
    target.rl_tcdl = null;
    target.rl_zx = null;
    target.mIvBuyVip = null;
    target.mLlVip = null;
    target.mTvVip = null;
    target.linearLayoutSign = null;
    target.linearLayoutCollect = null;

    // Listeners are removed through the views stored here, since most of these views are not held
    // by the fragment.
    viewIvBuyVip.setOnClickListener(null);
    viewIvBuyVip = null;
    viewLlMySign.setOnClickListener(null);
    viewLlMySign = null;
    viewLlMyCollect.setOnClickListener(null);
    viewLlMyCollect = null;
    viewRlGwhp.setOnClickListener(null);
    viewRlGwhp = null;
    viewRlBzfk.setOnClickListener(null);
    viewRlBzfk = null;
    viewRlFxhy.setOnClickListener(null);
    viewRlFxhy = null;
    viewRlYszc.setOnClickListener(null);
    viewRlYszc = null;
    viewRlGywm.setOnClickListener(null);
    viewRlGywm = null;
    viewRlBbgx.setOnClickListener(null);
    viewRlBbgx = null;
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
  }
}
