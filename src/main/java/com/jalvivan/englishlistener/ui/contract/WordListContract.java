package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordListResponse;

/**
 * Paged word list used by WordListActivity.
 */
public interface WordListContract {
    /**
     * On httpError the activities give the failed page back, so the next load asks for it again.
     */
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(WordListResponse response);
    }

    interface Presenter {
        //获取单词列表
        void getWordList(WordListBean params);
    }

}
