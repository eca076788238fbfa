/*
 * Runs the version check for the start screen. The check goes through ApiService and
 * RxSchedulers.io_main, and AutoDispose binds it to the view's lifecycle. The
 * VersionUpdataResponse, or the failure's text, then goes back to the view. No state is kept.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.SplashContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter of the start screen: the version check.
 */
public class SplashPresenter extends BaseMvpPresenter<SplashContract.View> implements SplashContract.Presenter {
    /**
     * Empty injectable constructor; mView is inherited.
     */
    @Inject
    public SplashPresenter() {
    }

    @Override
    public void selectSplash(VersionUpdataBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // Despite the method's name, this is the versionUpdata request with params unchanged, the
        // same one MinePresenter.settingVersion sends. mView must be a LifecycleOwner and a
        // Context for the two casts.
        apiService.versionUpdata(params)
                .compose(RxSchedulers.<VersionUpdataResponse>io_main())
                .as(AutoDispose.<VersionUpdataResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>((Context) mView) {
                    @Override
                    public void onSuccess(VersionUpdataResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
