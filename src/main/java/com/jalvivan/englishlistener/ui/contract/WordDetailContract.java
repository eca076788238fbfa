/*
 * Word detail contract: getWordDetail and getWordDetailBySort both take a WordListBean, addCollect
 * saves a word from a WordListBean, and removeCollect drops one by a string key. The View takes a
 * WordDetailResponse or a BaseResponse through separate httpCallback overloads, and errors as a
 * message.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordDetailResponse;

public interface WordDetailContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(WordDetailResponse response);
        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        //获取单词详情
        void getWordDetail(WordListBean params);
        //单词按照顺序获取
        void getWordDetailBySort(WordListBean params);
        //添加单词收藏
        void addCollect(WordListBean params);
        //删除收藏
        void removeCollect(String params);
    }

}
