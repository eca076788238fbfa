/*
 * ButterKnife binding for LoginActivity. It finds the tv_intro and img_select views under a root
 * view and stores them in the activity. It also routes clicks on six views to the single
 * btn_Login_Click handler, which receives the clicked view and must branch on it: wx_login,
 * qq_login, ll_ty, tv_yhxy, tv_yszy and ll_phone_login. unbind clears the fields, removes the
 * listeners and drops the activity. The one-argument constructor roots the lookups at the decor
 * view, so the content view must be set first.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only the clickable views are kept, because unbind needs them to remove their listeners. The
   * two field-only views need no reference here.
   */
  private View view7f090499;
  private View view7f090278;
  private View view7f0901f7;
  private View view7f090474;
  private View view7f090475;
  private View view7f0901f2;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The field tv_intro is bound to the id text_introduce, so renaming either side must keep that
    // pairing. A missing view throws, naming the field.
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.text_introduce, "field 'tv_intro'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
    // All six listeners are debounced through one shared flag. After a tap is handled, any tap on
    // these views before the next main-thread pass is dropped, so a double tap calls
    // btn_Login_Click once.
    view7f090499 = Utils.findRequiredView(source, R.id.wx_login, "method 'btn_Login_Click'");
    view7f090499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view7f090278 = Utils.findRequiredView(source, R.id.qq_login, "method 'btn_Login_Click'");
    view7f090278.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view7f0901f7 = Utils.findRequiredView(source, R.id.ll_ty, "method 'btn_Login_Click'");
    view7f0901f7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view7f090474 = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'btn_Login_Click'");
    view7f090474.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view7f090475 = Utils.findRequiredView(source, R.id.tv_yszy, "method 'btn_Login_Click'");
    view7f090475.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
    view7f0901f2 = Utils.findRequiredView(source, R.id.ll_phone_login, "method 'btn_Login_Click'");
    view7f0901f2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Login_Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be unbound only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_intro = null;
    target.img_select = null;

    // Each listener is detached before its view reference is nulled, so the views no longer keep
    // the activity reachable through the anonymous listeners.
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
  }
}
