/*
 * Runs four server requests: login with a User, account information, a list of talk videos for a
 * VideoListBean, and the version check. Each uses an ApiService created from RetrofitUtils, is
 * scheduled by RxSchedulers.io_main and is bound to the view's lifecycle with AutoDispose. Every
 * success goes to the view's httpCallback overload for that response type, and every failure goes
 * to httpError with the exception's text. The observer's Context comes from context(), so the view
 * may be a Fragment or an activity, but it must always be a LifecycleOwner.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.HomeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter of the home tab and the main screen: the silent login, the account, the video wall and the version check.
 */
public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {
    }

    @Override
    public void login(User params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // For a fragment view, disposal follows the fragment's own lifecycle, while the observer
        // receives the fragment's activity as its Context.
        apiService.login(params)
                .compose(RxSchedulers.<LoginResponse>io_main())
                .as(AutoDispose.<LoginResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>(context()) {
                    @Override
                    public void onSuccess(LoginResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // errorMsg is dropped; only Throwable.toString() reaches the view.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.accountInformation()
                .compose(RxSchedulers.<AccountInformationResponse>io_main())
                .as(AutoDispose.<AccountInformationResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>(context()) {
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

    @Override
    public void getVideoList(VideoListBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // Each call starts an independent request, so two quick calls can answer in either order,
        // and the view gets each answer as it arrives.
        apiService.getTalkVideoList(params)
                .compose(RxSchedulers.<VideoListResponse>io_main())
                .as(AutoDispose.<VideoListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VideoListResponse>(context()) {
                    @Override
                    public void onSuccess(VideoListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void settingVersion(VersionUpdataBean params) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // Sends the version data as given; the verdict comes back in the view's
        // VersionUpdataResponse callback.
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
     * HomeFragment and MainActivity both use this presenter: the observer gets the fragment's
     * activity or the activity itself.
     */
    private Context context() {
        // For a Fragment view this is getActivity(), which is null while the fragment is not
        // attached; for any other view it is the view itself. A view that is neither a Fragment
        // nor a Context makes the cast throw ClassCastException.
        return mView instanceof Fragment ? ((Fragment) mView).getActivity() : (Context) mView;
    }
}
