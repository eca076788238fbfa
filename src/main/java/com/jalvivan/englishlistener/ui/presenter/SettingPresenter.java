/*
 * Sends the logout request for the settings screen through the shared pattern: ApiService,
 * RxSchedulers.io_main and an AutoDispose lifecycle binding. The view then gets httpCallback on
 * success or httpError with the throwable's text on failure. No state is kept.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.SettingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter of the settings screen: logout.
 */
public class SettingPresenter extends BaseMvpPresenter<SettingContract.View> implements SettingContract.Presenter {
    /**
     * Empty injectable constructor; mView is inherited.
     */
    @Inject
    public SettingPresenter() {
    }

    @Override
    public void logOut() {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // The server call only; local login flags stay as they are unless the view clears them.
        // mView must be both a LifecycleOwner and a Context, or the casts throw
        // ClassCastException.
        apiService.logOut()
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
