/*
 * Presenter for the ReadBookContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.ReadBookContract;

import javax.inject.Inject;

public class ReadBookPresenter extends BaseMvpPresenter<ReadBookContract.View> implements ReadBookContract.Presenter {
  @Inject
  public ReadBookPresenter() {

  }
}
