/*
 * No-dependency Dagger factory for ForumPresenter; create() returns the single static INSTANCE,
 * and each get() or newForumPresenter() call makes a fresh presenter.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ForumPresenter_Factory implements Factory<ForumPresenter> {
  private static final ForumPresenter_Factory INSTANCE = new ForumPresenter_Factory();

  @Override
  public ForumPresenter get() {
    return new ForumPresenter();
  }

  public static ForumPresenter_Factory create() {
    return INSTANCE;
  }

  public static ForumPresenter newForumPresenter() {
    return new ForumPresenter();
  }
}
