/*
 * Presenter typed to the listen player contract's View, with BaseMvpPresenter as its base, and
 * created by Dagger through its no-argument @Inject constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.ListenPlayerContract;

import javax.inject.Inject;

public class ListenPlayerPresenter extends BaseMvpPresenter<ListenPlayerContract.View> implements ListenPlayerContract.Presenter {
    @Inject
    public ListenPlayerPresenter() {
    }

    @Override
    public void getWordInfo(String id) {

    }
}
