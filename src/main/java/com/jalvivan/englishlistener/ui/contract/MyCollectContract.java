/*
 * Collection screen contract: getWordCollectList asks for saved words with a WordListBean, and
 * removeCollect deletes one by a string key. The View takes a WordListResponse and a BaseResponse
 * through separate overloads, and errors through httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.response.WordListResponse;

public interface MyCollectContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //请求成功回调
        void httpCallback(WordListResponse response);
        //移除收藏
        void httpCallback(BaseResponse response);
    }

    interface Presenter {
        //获取我的收藏
        void getWordCollectList(WordListBean params);
        //移除收藏
        void removeCollect(String params);
    }

}
