/*
 * Supplies WordListPresenter instances to Dagger through one shared factory INSTANCE, since the
 * presenter takes no dependencies.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class WordListPresenter_Factory implements Factory<WordListPresenter> {
  private static final WordListPresenter_Factory INSTANCE = new WordListPresenter_Factory();

  @Override
  public WordListPresenter get() {
    return new WordListPresenter();
  }

  public static WordListPresenter_Factory create() {
    return INSTANCE;
  }

  public static WordListPresenter newWordListPresenter() {
    // This builds a new presenter on each call, the same as get().
    return new WordListPresenter();
  }
}
