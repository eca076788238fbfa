/*
 * Presenter for the TransContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TransContract;

import javax.inject.Inject;

public class TransPresenter extends BaseMvpPresenter<TransContract.View> implements TransContract.Presenter {
  @Inject
  public TransPresenter() {

  }
}
