/*
 * Supplies TransPresenter objects. create returns one shared static factory, while get and
 * newTransPresenter each build a new presenter on every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TransPresenter_Factory implements Factory<TransPresenter> {
  private static final TransPresenter_Factory INSTANCE = new TransPresenter_Factory();

  @Override
  public TransPresenter get() {
    return new TransPresenter();
  }

  public static TransPresenter_Factory create() {
    return INSTANCE;
  }

  public static TransPresenter newTransPresenter() {
    return new TransPresenter();
  }
}
