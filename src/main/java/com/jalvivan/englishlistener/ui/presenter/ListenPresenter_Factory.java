/*
 * Dagger factory for ListenPresenter: create() returns the shared static INSTANCE, and every get()
 * or newListenPresenter() call builds another presenter.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ListenPresenter_Factory implements Factory<ListenPresenter> {
  private static final ListenPresenter_Factory INSTANCE = new ListenPresenter_Factory();

  @Override
  public ListenPresenter get() {
    return new ListenPresenter();
  }

  public static ListenPresenter_Factory create() {
    return INSTANCE;
  }

  public static ListenPresenter newListenPresenter() {
    return new ListenPresenter();
  }
}
