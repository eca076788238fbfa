/*
 * Loads one page of forum posts for the view. Both overloads send the same request, run it on IO,
 * deliver on the main thread and bind the subscription to the view's lifecycle. They pass a
 * success to httpCallback and a failure's string form to httpError. mView must therefore be a
 * LifecycleOwner, and also a Context or a Fragment depending on the overload, or the casts throw.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.ForumListBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.ForumListResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.ForumContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ForumPresenter extends BaseMvpPresenter<ForumContract.View> implements ForumContract.Presenter {
    @Inject
    public ForumPresenter() {
    }

    @Override
    public void getForumList(ForumListBean forumListBean) {
        // Page number and size are sent as strings. AutoDispose disposes the subscription at the
        // lifecycle event opposite to the one in which it started, so no callback reaches the view
        // after that.
        RetrofitUtils.getInstance().create(ApiService.class).getForumList(String.valueOf(forumListBean.getPageNum()),
                String.valueOf(forumListBean.getPageSize()))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ForumListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(ForumListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets the exception's string form; errorMsg is not passed on.
                        mView.httpError(e.toString());
                    }
                });
    }

    /**
     * Sends the same request as the other overload; the only difference is that mView is cast to
     * Fragment for DefaultObserver, which suits views that are fragments rather than Contexts.
     */
    @Override
    public void getForumList(ForumListBean forumListBean,boolean isFragment) {
        RetrofitUtils.getInstance().create(ApiService.class).getForumList(String.valueOf(forumListBean.getPageNum()),
                String.valueOf(forumListBean.getPageSize()))
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ForumListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(ForumListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
