/*
 * Presenter for a word detail screen. Two methods fetch word detail data for a WordListBean, and
 * two add or remove collection entries. Each sends the result of one ApiService request to the
 * attached view. Every request follows the same chain: build the ApiService, apply the io_main
 * transformer, and bind the subscription to the view's lifecycle with AutoDispose. Success then
 * goes to httpCallback and failure to httpError. The view must be both a LifecycleOwner and a
 * Context, because it is cast to each type.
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
import com.jalvivan.englishlistener.response.WordDetailResponse;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.WordDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * The presenter keeps no fields of its own. Every request method reads mView, which comes from
 * BaseMvpPresenter, both to build the chain and inside the callbacks.
 */
public class WordDetailPresenter extends BaseMvpPresenter<WordDetailContract.View> implements
        WordDetailContract.Presenter {
    @Inject
    public WordDetailPresenter() {
    }

    @Override
    public void getWordDetail(WordListBean wordBean) {
        // Each call gets a new ApiService from RetrofitUtils.getInstance().create before it sends
        // the request.
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.getWordDetail(wordBean)
                .compose(RxSchedulers.<WordDetailResponse>io_main())
                .as(AutoDispose.<WordDetailResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WordDetailResponse>((Context) mView) {
                    @Override
                    public void onSuccess(WordDetailResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets e.toString(), which is the exception class name followed
                        // by its message, not the errorMsg argument.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void getWordDetailBySort(WordListBean wordBean) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.getWordDetailBySort(wordBean)
                .compose(RxSchedulers.<WordDetailResponse>io_main())
                .as(AutoDispose.<WordDetailResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<WordDetailResponse>((Context) mView) {
                    @Override
                    public void onSuccess(WordDetailResponse result) {
                        mView.httpCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void addCollect(WordListBean wordListBean) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.addCollectInfo(wordListBean)
                .compose(RxSchedulers.<BaseResponse>io_main())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Here httpCallback gets a BaseResponse, while detail requests pass
                        // WordDetailResponse; each goes to its own httpCallback overload.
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
        System.out.println("删除:"+ids);
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.removeCollectInfo(ids)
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
