/*
 * Presenter for the TalkContract view that adds nothing beyond BaseMvpPresenter and its injectable
 * constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TalkContract;

import javax.inject.Inject;

public class TalkPresenter extends BaseMvpPresenter<TalkContract.View> implements TalkContract.Presenter{
    @Inject
    public TalkPresenter() {

    }

}
