/*
 * Presenter for the TalkVideoContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TalkVideoContract;

import javax.inject.Inject;

public class TalkVideoPresenter extends BaseMvpPresenter<TalkVideoContract.View> implements TalkVideoContract.Presenter {
  @Inject
  public TalkVideoPresenter() {

  }
}
