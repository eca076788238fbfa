/*
 * Video list contract: getVideoList takes a VideoListBean, and an overload adds an isRefresh flag.
 * The View declares a VideoListResponse callback and a generic Object callback beside httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.response.VideoListResponse;

public interface VideoContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(VideoListResponse response);
        //请求成功回调
        void httpCallback(Object response);
    }

    interface Presenter {
        //获取视频列表
        void getVideoList(VideoListBean params);
        //获取视频列表
        void getVideoList(VideoListBean params, boolean isRefresh);
    }

}
