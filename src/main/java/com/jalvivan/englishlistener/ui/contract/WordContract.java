/*
 * Word home contract: getWordTitleList loads categories from a WordTitleBean, and getWordList
 * loads words from a WordListBean. The View takes a WordTitleResponse and a WordListResponse
 * through separate overloads, and errors through httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.bean.WordTitleBean;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.response.WordTitleResponse;

public interface WordContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(WordTitleResponse response);
        void httpCallback(WordListResponse response);
    }

    interface Presenter {
        //获取单词分类列表
        void getWordTitleList(WordTitleBean params);
        //获取单词列表
        void getWordList(WordListBean params);
    }

}
