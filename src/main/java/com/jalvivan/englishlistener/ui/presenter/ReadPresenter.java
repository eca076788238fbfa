/*
 * Presenter for the ReadContract view that adds nothing beyond BaseMvpPresenter and its injectable
 * constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.ReadContract;

import javax.inject.Inject;

public class ReadPresenter extends BaseMvpPresenter<ReadContract.View> implements ReadContract.Presenter {
  @Inject
  public ReadPresenter() {

  }
}
