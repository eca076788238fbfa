/*
 * Sends profile changes to the server: the avatar as a multipart file upload and the nickname as a
 * params object. Each request is switched to io and back to main by RxSchedulers.io_main, and
 * AutoDispose disposes it with the view's lifecycle. The view receives httpEditUserHeadCallback,
 * httpEditNickNameCallback or httpError. mView is cast both to LifecycleOwner and to Context, so
 * the view must be both.
 */
package com.jalvivan.englishlistener.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.englishlistener.base.BaseMvpPresenter;
import com.jalvivan.englishlistener.bean.PoetryBean;
import com.jalvivan.englishlistener.http.DefaultObserver;
import com.jalvivan.englishlistener.http.RetrofitUtils;
import com.jalvivan.englishlistener.http.RxSchedulers;
import com.jalvivan.englishlistener.param.EditUserInfoParams;
import com.jalvivan.englishlistener.service.ApiService;
import com.jalvivan.englishlistener.ui.contract.EditUserInfoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter of the profile screen: uploads the avatar and changes the nickname.
 */
public class EditUserInfoPresenter extends BaseMvpPresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter {
    @Inject
    public EditUserInfoPresenter() {
    }

    @Override
    public void editUserHead(File file) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // AutoDispose ends the subscription when the view's lifecycle ends, so a late answer does
        // not reach a destroyed view.
        apiService.requestEditUserHead(part)
                .compose(RxSchedulers.<PoetryBean>io_main())
                .as(AutoDispose.<PoetryBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<PoetryBean>((Context) mView) {
                    @Override
                    public void onSuccess(PoetryBean result) {
                        mView.httpEditUserHeadCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the exception text reaches the view; the errorMsg that
                        // DefaultObserver passes is not forwarded.
                        mView.httpError(e.toString());
                    }
                });
    }

    @Override
    public void editUserNickname(EditUserInfoParams editUserInfo) {
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.requestEditUserNickName(editUserInfo)
                .compose(RxSchedulers.<PoetryBean>io_main())
                .as(AutoDispose.<PoetryBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<PoetryBean>((Context) mView) {
                    @Override
                    public void onSuccess(PoetryBean result) {
                        // Both requests answer with PoetryBean, so the view tells them apart only
                        // by which callback fires.
                        mView.httpEditNickNameCallback(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(e.toString());
                    }
                });
    }
}
