/*
 * Sends the three sign-related requests and forwards each outcome to the attached view. Every
 * method follows the same chain: build ApiService through RetrofitUtils, call the endpoint with
 * the given SignListBean, apply RxSchedulers.io_main, bind the subscription to the view's
 * lifecycle with AutoDispose, then subscribe a DefaultObserver. The view held in mView is cast to
 * both LifecycleOwner and Context, so it must be both, or the call throws ClassCastException. All
 * three successes go to mView.httpCallback, so the view tells them apart by response type:
 * SignListResponse, BaseResponse or SignResponse.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.SignListBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.SignListResponse;
import com.jalvivan.englishlistener.response.SignResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.MySignedContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MySignedPresenter extends BaseMvpPresenter<MySignedContract.View> implements MySignedContract.Presenter {
    @Inject
    public MySignedPresenter() {

    }


    @Override
    public void getSignList(SignListBean signListBean) {
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getSignList(signListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<SignListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(SignListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets the exception's toString, which is its class name plus any
                        // message; the errorMsg argument is not passed on.
                        mView.httpError(e.toString());
                    }
                });
    }


    @Override
    public void addSign(SignListBean signListBean) {
        // Sends the same bean type to the addSign endpoint, and the reply is read as a plain
        // BaseResponse.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .addSign(signListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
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


    @Override
    public void getKeepSignList(SignListBean signListBean) {
        // This method calls the getKeepSign endpoint and expects a SignResponse, not a list
        // response as getSignList does.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getKeepSign(signListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<SignResponse>((Context) mView) {
                    @Override
                    public void onSuccess(SignResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }



}
