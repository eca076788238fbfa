/*
 * Registration contract: the presenter can register with a RegisterBean, log in with a User and
 * fetch account information, the same login pair that LoginContract declares. The View receives
 * BaseResponse, LoginResponse and AccountInformationResponse each through its own httpCallback
 * overload, and failures as a message in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.RegisterBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;

public interface RegisterContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(BaseResponse response);
        void httpCallback(LoginResponse response);
        void httpCallback(AccountInformationResponse response);
    }

    interface Presenter {
        //注册操作
        void register(RegisterBean params);
        //登录操作
        void login(User params);
        //获取账户信息
        void getAccountInformation();
    }

}
