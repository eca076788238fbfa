/*
 * Couples the forum list screen and its presenter: both getForumList forms take a ForumListBean,
 * the second adding an isGLoading flag. The View offers a ForumListResponse callback and a generic
 * Object overload beside httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.ForumListBean;
import com.jalvivan.englishlistener.response.ForumListResponse;

public interface ForumContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(Object response);
        //请求成功回调
        void httpCallback(ForumListResponse response);
    }

    interface Presenter {
        //获取论坛列表
        void getForumList(ForumListBean params);
        //获取论坛列表
        void getForumList(ForumListBean params,boolean isGLoading);
    }

}
