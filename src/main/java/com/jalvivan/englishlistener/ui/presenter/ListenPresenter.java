/*
 * Presenter typed to the listen contract's View; it adds nothing to BaseMvpPresenter and is built
 * by Dagger through its @Inject constructor.
 */
package com.jalvivan.englishlistener.ui.presenter;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.ui.contract.ListenContract;

import javax.inject.Inject;

public class ListenPresenter extends BaseMvpPresenter<ListenContract.View> implements ListenContract.Presenter {
    @Inject
    public ListenPresenter() {
    }

}
