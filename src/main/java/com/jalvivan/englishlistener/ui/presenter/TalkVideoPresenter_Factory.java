/*
 * Supplies TalkVideoPresenter objects. create returns one shared static factory, while get and
 * newTalkVideoPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TalkVideoPresenter_Factory implements Factory<TalkVideoPresenter> {
  private static final TalkVideoPresenter_Factory INSTANCE = new TalkVideoPresenter_Factory();

  @Override
  public TalkVideoPresenter get() {
    return new TalkVideoPresenter();
  }

  public static TalkVideoPresenter_Factory create() {
    return INSTANCE;
  }

  public static TalkVideoPresenter newTalkVideoPresenter() {
    return new TalkVideoPresenter();
  }
}
