/*
 * Supplies TalkListPresenter objects. create returns one shared static factory, while get and
 * newTalkListPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TalkListPresenter_Factory implements Factory<TalkListPresenter> {
  private static final TalkListPresenter_Factory INSTANCE = new TalkListPresenter_Factory();

  @Override
  public TalkListPresenter get() {
    return new TalkListPresenter();
  }

  public static TalkListPresenter_Factory create() {
    return INSTANCE;
  }

  public static TalkListPresenter newTalkListPresenter() {
    return new TalkListPresenter();
  }
}
