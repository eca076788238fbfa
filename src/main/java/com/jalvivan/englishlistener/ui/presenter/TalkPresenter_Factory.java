/*
 * Supplies TalkPresenter objects. create returns one shared static factory, while get and
 * newTalkPresenter each build a new presenter every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TalkPresenter_Factory implements Factory<TalkPresenter> {
  private static final TalkPresenter_Factory INSTANCE = new TalkPresenter_Factory();

  @Override
  public TalkPresenter get() {
    return new TalkPresenter();
  }

  public static TalkPresenter_Factory create() {
    return INSTANCE;
  }

  public static TalkPresenter newTalkPresenter() {
    return new TalkPresenter();
  }
}
