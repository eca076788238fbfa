/*
 * Three sign-up requests (register, login and account details) run the same way. Each creates an
 * ApiService, applies RxSchedulers.io_main and binds to the view's lifecycle with AutoDispose. A
 * DefaultObserver then passes success to httpCallback and failure to httpError. The presenter
 * keeps no state and never chains one call to the next, so any order comes from whoever calls
 * these methods.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.RegisterBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.RegisterContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter of the register screen: the register answer arrives as a BaseResponse, then login and the account.
 */
public class RegisterPresenter extends BaseMvpPresenter<RegisterContract.View> implements RegisterContract.Presenter {
    /**
     * Empty injectable constructor; the view is the inherited mView.
     */
    @Inject
    public RegisterPresenter() {
    }

    @Override
    public void register(RegisterBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // Unlike MinePresenter, the observer takes mView cast straight to Context, so this
        // presenter only works with a view that is itself a Context, such as an activity; a
        // fragment would throw ClassCastException.
        apiService.register(params)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view receives the throwable's toString, class name and message.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * params is the injection module's User bean, sent unchanged as the login body.
     */
    @Override
    public void login(User params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.login(params)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Asks for the account of whatever session the request carries, so it only makes sense once a
     * login has succeeded.
     */
    @Override
    public void getAccountInformation() {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Context) mView) {
                    @Override
                    public void onSuccess(AccountInformationResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
