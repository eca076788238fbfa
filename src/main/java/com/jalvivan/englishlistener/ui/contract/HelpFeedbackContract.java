/*
 * Feedback contract: feedBack sends a FeedBackBean, and the View receives either a BaseResponse in
 * httpCallback or an error message in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.FeedBackBean;

public interface HelpFeedbackContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(BaseResponse response);

    }

    interface Presenter {
        //反馈
        void feedBack(FeedBackBean params);
    }

}
