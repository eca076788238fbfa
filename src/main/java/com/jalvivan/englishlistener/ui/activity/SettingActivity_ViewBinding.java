/*
 * Binds SettingActivity's two RelativeLayout rows, rl_tcdl and rl_zx, by id from the decor view or
 * a given root. It throws if either view is missing or is not a RelativeLayout. No click listeners
 * are set here, and unbind nulls both fields but throws if the bindings were already cleared.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tcdl = null;
    target.rl_zx = null;
  }
}
