/*
 * Sets an activity's presenter field from a provider. injectMembers asks the provider for a value
 * on every call, and the static injectMPresenter writes a given presenter straight into the field.
 */
package com.jalvivan.englishlistener.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpActivity<P> instance, P mPresenter) {
    // This direct write to a protected field works because this class is in the same package as
    // BaseMvpActivity.
    instance.mPresenter = mPresenter;
  }
}
