/*
 * Stateless Dagger factory: create() returns the shared INSTANCE, and get() or newHomePresenter()
 * constructs a separate HomePresenter on each call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
