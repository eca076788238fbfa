/*
 * Fetches the user's collected-word list and removes collected entries on behalf of the view. Both
 * requests run on IO, deliver on the main thread, are bound to the view's lifecycle and report
 * through httpCallback and httpError. The view must therefore be both a LifecycleOwner and a
 * Context. Only the list request is tracked through listRequest, so several removals can be in
 * flight at once.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.MyCollectContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCollectPresenter extends BaseMvpPresenter<MyCollectContract.View> implements MyCollectContract.Presenter {
    /** The list request in flight: a newer one (another tab, a refresh) drops it, so that its page never lands in the new list. */
    private Disposable listRequest;

    @Inject
    public MyCollectPresenter() {
    }

    @Override
    public void getWordCollectList(WordListBean wordListBean) {
        RetrofitUtils.getInstance().create(ApiService.class).getWordCollectList(wordListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WordListResponse>((Context) mView) {
                    // Runs when the new request subscribes. Example: request A is in flight and a
                    // refresh issues B; B's onSubscribe disposes A, so A's onSuccess never fires
                    // and listRequest now holds B. listRequest is not cleared when a request
                    // finishes, so the next call disposes an already finished one.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (listRequest != null) {
                            listRequest.dispose();
                        }
                        listRequest = d;
                    }

                    @Override
                    public void onSuccess(WordListResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void removeCollect(String ids) {
        // The ids string goes to the API unchanged, and the reply comes through the same
        // httpCallback as the list, so the view must tell a BaseResponse from a WordListResponse.
        RetrofitUtils.getInstance().create(ApiService.class).removeCollectInfo(ids)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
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
