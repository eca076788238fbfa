/*
 * Supplies TransTextsPresenter objects. create returns one shared static factory, while get and
 * newTransTextsPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TransTextsPresenter_Factory implements Factory<TransTextsPresenter> {
  private static final TransTextsPresenter_Factory INSTANCE = new TransTextsPresenter_Factory();

  @Override
  public TransTextsPresenter get() {
    return new TransTextsPresenter();
  }

  public static TransTextsPresenter_Factory create() {
    return INSTANCE;
  }

  public static TransTextsPresenter newTransTextsPresenter() {
    return new TransTextsPresenter();
  }
}
