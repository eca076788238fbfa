/*
 * Requests one page of the video list and hands the result or error to the attached view. The two
 * entry points differ only in how mView is cast for DefaultObserver: to Context in one and to
 * Fragment in the other. Both bind the request to mView as a LifecycleOwner through AutoDispose
 * and apply RxSchedulers.io_main before subscribing.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.VideoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VideoPresenter extends BaseMvpPresenter<VideoContract.View> implements VideoContract.Presenter {
    @Inject
    public VideoPresenter() {

    }


    /**
     * Call this overload from a view that is both a Context and a LifecycleOwner, such as an
     * Activity; a Fragment is not a Context, so the cast would fail.
     */
    @Override
    public void getVideoList(VideoListBean videoListBean) {
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVideoList(String.valueOf(videoListBean.getPageNum()), String.valueOf(videoListBean.getPageSize()))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<VideoListResponse>((Context) mView) {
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

    /**
     * Call this overload from a Fragment view, because mView is cast to Fragment for
     * DefaultObserver and any other view type throws ClassCastException.
     */
    @Override
    public void getVideoList(VideoListBean videoListBean, boolean isFragment) {
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getVideoList(String.valueOf(videoListBean.getPageNum()), String.valueOf(videoListBean.getPageSize()))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<VideoListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(VideoListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As in the other overload, the view receives e.toString() and not
                        // errorMsg.
                        mView.httpError(e.toString());
                    }
                });
    }
}
