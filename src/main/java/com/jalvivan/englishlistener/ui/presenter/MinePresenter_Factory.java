/*
 * Dagger factory for MinePresenter needing no dependencies: create() yields the shared INSTANCE,
 * and get() or newMinePresenter() builds a new presenter each time.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
