/*
 * Player screen contract: getWordInfo takes a chapter id string, and the answer comes back as a
 * WordInfoResponse in httpCallback or as a message in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.response.WordInfoResponse;

public interface ListenPlayerContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(WordInfoResponse response);
    }

    interface Presenter {
        //获取单词详情
        void getWordInfo(String chapterId);
    }

}
