/*
 * Dagger factory for EditUserInfoPresenter, which needs no dependencies: create() always returns
 * one shared factory instance, while get() and newEditUserInfoPresenter() build a new presenter on
 * every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
  private static final EditUserInfoPresenter_Factory INSTANCE = new EditUserInfoPresenter_Factory();

  @Override
  public EditUserInfoPresenter get() {
    return new EditUserInfoPresenter();
  }

  public static EditUserInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditUserInfoPresenter newEditUserInfoPresenter() {
    return new EditUserInfoPresenter();
  }
}
