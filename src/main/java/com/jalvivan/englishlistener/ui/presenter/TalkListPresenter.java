/*
 * Presenter for the TalkListContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TalkListContract;

import javax.inject.Inject;

public class TalkListPresenter extends BaseMvpPresenter<TalkListContract.View> implements TalkListContract.Presenter {
  @Inject
  public TalkListPresenter() {

  }
}
