package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

/**
 * Supplies WordPresenter instances to Dagger. The single INSTANCE works because the presenter has
 * no dependencies.
 */
public final class WordPresenter_Factory implements Factory<WordPresenter> {
  private static final WordPresenter_Factory INSTANCE = new WordPresenter_Factory();

  @Override
  public WordPresenter get() {
    // A new presenter is made on every call.
    return new WordPresenter();
  }

  public static WordPresenter_Factory create() {
    return INSTANCE;
  }

  public static WordPresenter newWordPresenter() {
    return new WordPresenter();
  }
}
