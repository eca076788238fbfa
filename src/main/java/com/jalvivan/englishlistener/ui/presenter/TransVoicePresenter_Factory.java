/*
 * Supplies TransVoicePresenter objects. create returns one shared static factory, while get and
 * newTransVoicePresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TransVoicePresenter_Factory implements Factory<TransVoicePresenter> {
  private static final TransVoicePresenter_Factory INSTANCE = new TransVoicePresenter_Factory();

  @Override
  public TransVoicePresenter get() {
    return new TransVoicePresenter();
  }

  public static TransVoicePresenter_Factory create() {
    return INSTANCE;
  }

  public static TransVoicePresenter newTransVoicePresenter() {
    return new TransVoicePresenter();
  }
}
