/*
 * Presenter for the ReadDetailContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.ReadDetailContract;

import javax.inject.Inject;

public class ReadDetailPresenter extends BaseMvpPresenter<ReadDetailContract.View> implements ReadDetailContract.Presenter{
    @Inject
    public ReadDetailPresenter() {

    }



}
