/*
 * Login contract: login sends a User and getAccountInformation takes no argument. The View has a
 * separate httpCallback overload for LoginResponse and for AccountInformationResponse, so each
 * result reaches the handler for its own type.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;

public interface LoginContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(LoginResponse response);
        void httpCallback(AccountInformationResponse response);
    }

    interface Presenter {
        //登录操作
        void login(User params);
        //获取账户信息
        void getAccountInformation();
    }

}
