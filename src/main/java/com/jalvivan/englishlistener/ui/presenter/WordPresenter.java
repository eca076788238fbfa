/*
 * Presenter with two independent requests. getWordTitleList fetches a WordTitleResponse for a
 * WordTitleBean. getWordList fetches a WordListResponse through the same ApiService.getWordList
 * call that WordListPresenter uses. Both follow one chain: the io_main transformer, AutoDispose
 * bound to the view's lifecycle, then httpCallback on success and httpError with the exception
 * text on failure. The two requests can be in flight together, and each result reaches the view
 * through the httpCallback overload for its response type.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.bean.WordTitleBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.response.WordTitleResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.WordContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WordPresenter extends BaseMvpPresenter<WordContract.View> implements
        WordContract.Presenter {
    @Inject
    public WordPresenter() {
    }

    @Override
    public void getWordTitleList(WordTitleBean wordTitleBean) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.getWordTitleList(wordTitleBean)
                .compose(RxSchedulers.<WordTitleResponse>io_main())
                .as(AutoDispose.<WordTitleResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WordTitleResponse>((Context) mView) {
                    @Override
                    public void onSuccess(WordTitleResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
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
