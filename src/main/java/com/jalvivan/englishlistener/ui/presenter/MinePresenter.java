/*
 * Six account-screen requests (account details, version check, logout, member level, creating a
 * pay order and querying one) all follow the same path. Each asks RetrofitUtils for an ApiService
 * and runs the request through RxSchedulers.io_main. It then binds the request to mView's
 * lifecycle with AutoDispose and hands the answer to a DefaultObserver. That observer forwards
 * success to mView.httpCallback and failure to mView.httpError. The presenter keeps no state of
 * its own and does not order the calls. Every answer goes to the one httpCallback, so the view
 * tells them apart by their response type.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.AddPayOrderBean;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.AddPayOrderResponse;
import com.jalvivan.englishlistener.response.MemberLevelResponse;
import com.jalvivan.englishlistener.response.QueryOrderResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter of the mine tab and MineActivity: the account, the version check, logout and the VIP order.
 */
public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {
    /**
     * Empty and marked for injection, so the dependency graph can build it without arguments;
     * mView is the inherited field, not set here.
     */
    @Inject
    public MinePresenter() {
    }

    @Override
    public void getAccountInformation() {
        // The ApiService is asked of RetrofitUtils.getInstance() on every call; the presenter
        // keeps no field for it.
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // AutoDispose with AndroidLifecycleScopeProvider disposes the subscription at the
        // lifecycle event matching the one it was made in, so an answer arriving after the view is
        // gone is never delivered. The cast needs mView to be a LifecycleOwner or it throws
        // ClassCastException.
        apiService.accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>(context()) {
                    @Override
                    public void onSuccess(AccountInformationResponse result) {
                        mView.httpCallback(result);
                    }

                    // The view gets e.toString(), the exception's class name followed by its
                    // message, for example "java.net.SocketTimeoutException: timeout".
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * params goes to the server unchanged; the same versionUpdata request that
     * SplashPresenter.selectSplash sends, here answered to the mine view.
     */
    @Override
    public void settingVersion(VersionUpdataBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.versionUpdata(params)
                .compose(RxSchedulers.<VersionUpdataResponse>io_main())
                .as(AutoDispose.<VersionUpdataResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>(context()) {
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

    /**
     * Only the server is told; no local login state is touched here, and CommUtils.clearLogin,
     * which resets that state, is not called by this method.
     */
    @Override
    public void logOut() {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.logOut()
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>(context()) {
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

    /**
     * No arguments: the server decides which member levels to return for the current session.
     */
    @Override
    public void getMemberLevel() {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.memberLevel()
                .compose(RxSchedulers.<MemberLevelResponse>io_main())
                .as(AutoDispose.<MemberLevelResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MemberLevelResponse>(context()) {
                    @Override
                    public void onSuccess(MemberLevelResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * params is sent as given; the answer arrives as an AddPayOrderResponse through httpCallback
     * like every other call.
     */
    @Override
    public void addPayOrder(AddPayOrderBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.addPayOrder(params)
                .compose(RxSchedulers.<AddPayOrderResponse>io_main())
                .as(AutoDispose.<AddPayOrderResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AddPayOrderResponse>(context()) {
                    @Override
                    public void onSuccess(AddPayOrderResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * orderId goes into the request unchecked, so null or empty reaches the server as is.
     */
    @Override
    public void queryOrder(String orderId) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.queryOrder(orderId)
                .compose(RxSchedulers.<QueryOrderResponse>io_main())
                .as(AutoDispose.<QueryOrderResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<QueryOrderResponse>(context()) {
                    @Override
                    public void onSuccess(QueryOrderResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * MineFragment and MineActivity both use this presenter: the observer gets the fragment's
     * activity or the activity itself.
     */
    private Context context() {
        // A fragment not attached to an activity gets null from getActivity(), and the observer
        // then receives null. A view that is neither a Fragment nor a Context fails the cast with
        // ClassCastException.
        return mView instanceof Fragment ? ((Fragment) mView).getActivity() : (Context) mView;
    }
}
