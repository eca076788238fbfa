/*
 * Presenter for a word list screen with a single request. getWordList sends a WordListBean to
 * ApiService.getWordList and applies the io_main transformer. It then ties the subscription to the
 * view's lifecycle through AutoDispose. On success the WordListResponse goes to the view's
 * httpCallback; on failure the exception's toString goes to httpError. The view must be both a
 * LifecycleOwner and a Context.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.WordListContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WordListPresenter extends BaseMvpPresenter<WordListContract.View> implements
        WordListContract.Presenter {
    @Inject
    public WordListPresenter() {
    }

    @Override
    public void getWordList(WordListBean wordListBean) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.getWordList(wordListBean)
                .compose(RxSchedulers.<WordListResponse>io_main())
                .as(AutoDispose.<WordListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WordListResponse>((Context) mView) {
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
}
