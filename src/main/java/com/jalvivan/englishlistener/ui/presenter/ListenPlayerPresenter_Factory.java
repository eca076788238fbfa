/*
 * Dagger factory for ListenPlayerPresenter with no inputs: create() always gives back the one
 * static INSTANCE, while get() and newListenPlayerPresenter() each construct a new presenter.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ListenPlayerPresenter_Factory implements Factory<ListenPlayerPresenter> {
  private static final ListenPlayerPresenter_Factory INSTANCE = new ListenPlayerPresenter_Factory();

  @Override
  public ListenPlayerPresenter get() {
    return new ListenPlayerPresenter();
  }

  public static ListenPlayerPresenter_Factory create() {
    return INSTANCE;
  }

  public static ListenPlayerPresenter newListenPlayerPresenter() {
    return new ListenPlayerPresenter();
  }
}
