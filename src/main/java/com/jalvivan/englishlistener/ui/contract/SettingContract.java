/*
 * Settings contract: logOut is the only presenter call, and the View takes a BaseResponse or an
 * error message.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;

public interface SettingContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(BaseResponse response);

    }

    interface Presenter {
        void logOut();
    }

}
