/*
 * Presenter for the TransTextsContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TransTextsContract;

import javax.inject.Inject;

public class TransTextsPresenter extends BaseMvpPresenter<TransTextsContract.View> implements TransTextsContract.Presenter {
  @Inject
  public TransTextsPresenter() {

  }
}
