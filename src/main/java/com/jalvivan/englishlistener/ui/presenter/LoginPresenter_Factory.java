/*
 * No-argument Dagger factory for LoginPresenter; create() returns the one static INSTANCE, and
 * each get() or newLoginPresenter() call constructs a new presenter.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
