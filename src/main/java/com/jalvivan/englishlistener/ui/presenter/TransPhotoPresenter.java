/*
 * Presenter for the TransPhotoContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.TransPhotoContract;

import javax.inject.Inject;

public class TransPhotoPresenter extends BaseMvpPresenter<TransPhotoContract.View> implements TransPhotoContract.Presenter{
    @Inject
    public TransPhotoPresenter() {

    }
}
