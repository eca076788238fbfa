/*
 * Video details contract: the Presenter declares no calls, while the View accepts a BaseResponse
 * in httpCallback and error messages in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;

public interface VideoDetailsContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(BaseResponse response);
    }

    interface Presenter {

    }

}
