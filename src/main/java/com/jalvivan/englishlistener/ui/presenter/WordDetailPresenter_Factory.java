/*
 * Supplies WordDetailPresenter instances to Dagger. The presenter has no dependencies, so one
 * shared INSTANCE of the factory serves every caller.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class WordDetailPresenter_Factory implements Factory<WordDetailPresenter> {
  private static final WordDetailPresenter_Factory INSTANCE = new WordDetailPresenter_Factory();

  @Override
  public WordDetailPresenter get() {
    // Each get() builds a new presenter, so no injection site shares one.
    return new WordDetailPresenter();
  }

  public static WordDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static WordDetailPresenter newWordDetailPresenter() {
    return new WordDetailPresenter();
  }
}
