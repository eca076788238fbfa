/*
 * Supplies SettingPresenter objects through its no-argument constructor. create returns one shared
 * static factory, while get and newSettingPresenter each build a new presenter every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  @Override
  public SettingPresenter get() {
    return new SettingPresenter();
  }

  public static SettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
