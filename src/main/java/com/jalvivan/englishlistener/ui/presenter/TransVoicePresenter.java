/*
 * Presenter for the TransVoiceContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TransVoiceContract;

import javax.inject.Inject;

public class TransVoicePresenter extends BaseMvpPresenter<TransVoiceContract.View> implements TransVoiceContract.Presenter {
  @Inject
  public TransVoicePresenter() {

  }
}
