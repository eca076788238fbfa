/*
 * Presenter for the VideoDetailsContract view that adds nothing beyond BaseMvpPresenter and its
 * injectable no-argument constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.VideoDetailsContract;

import javax.inject.Inject;

public class VideoDetailsPresenter extends BaseMvpPresenter<VideoDetailsContract.View> implements VideoDetailsContract.Presenter{
    @Inject
    public VideoDetailsPresenter() {

    }

}
