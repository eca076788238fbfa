/*
 * Check-in screen contract: addSign, getKeepSignList and getSignList all take a SignListBean. The
 * View has three httpCallback overloads, for BaseResponse, SignListResponse and SignResponse, and
 * which one runs depends on the static type of the object the presenter passes; errors go to
 * httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.SignListBean;
import com.jalvivan.englishlistener.response.SignListResponse;
import com.jalvivan.englishlistener.response.SignResponse;

public interface MySignedContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(BaseResponse response);
        //签到列表
        void httpCallback(SignListResponse response);
        //签到
        void httpCallback(SignResponse response);
    }

    interface Presenter {
        //添加签到
        void addSign(SignListBean params);
        //查询连续签到
        void getKeepSignList(SignListBean params);
        //签到列表
        void getSignList(SignListBean params);
    }

}
