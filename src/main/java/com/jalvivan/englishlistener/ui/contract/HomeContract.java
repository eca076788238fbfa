/*
 * Declares the home screen's calls: log in with a User, fetch account information, load a video
 * list from a VideoListBean and check for an app update with a VersionUpdataBean. The View has one
 * httpCallback overload per response type, so the static type of the object the presenter passes
 * picks the handler that runs. Any failure arrives as a string in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;

public interface HomeContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(LoginResponse response);
        void httpCallback(AccountInformationResponse response);
        void httpCallback(VideoListResponse response);
        void httpCallback(VersionUpdataResponse response);
    }

    interface Presenter {
        //登录操作
        void login(User params);
        //获取账户信息
        void getAccountInformation();
        //获取视频列表
        void getVideoList(VideoListBean params);
        //是否更新版本
        void settingVersion(VersionUpdataBean params);
    }

}
