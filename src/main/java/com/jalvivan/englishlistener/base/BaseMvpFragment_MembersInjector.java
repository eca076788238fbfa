/*
 * Sets a fragment's presenter field from a provider. injectMembers asks the provider for a value
 * on every call, and the static injectMPresenter writes a given presenter straight into the field.
 */
package com.jalvivan.englishlistener.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpFragment<P> instance, P mPresenter) {
    // This direct write to a protected field works because this class is in the same package as
    // BaseMvpFragment.
    instance.mPresenter = mPresenter;
  }
}
