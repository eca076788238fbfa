/*
 * Splash screen contract: selectSplash sends a VersionUpdataBean, and the View receives a
 * VersionUpdataResponse in httpCallback or a message in httpError when the request fails.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;

public interface SplashContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(VersionUpdataResponse response);
    }

    interface Presenter {
        //启动页展示数据
        void selectSplash(VersionUpdataBean params);
    }

}
