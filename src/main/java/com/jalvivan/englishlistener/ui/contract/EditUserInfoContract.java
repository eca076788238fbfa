/*
 * Pairs the user-info edit screen with its presenter: editUserHead sends an image File and
 * editUserNickname an EditUserInfoParams. The View has its own callback for each, both taking a
 * BaseResponse, and failures arrive as a message in httpError.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.param.EditUserInfoParams;

import java.io.File;

public interface EditUserInfoContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //修改头像接口
        void httpEditUserHeadCallback(BaseResponse response);
        //修改昵称
        void httpEditNickNameCallback(BaseResponse response);
    }

    interface Presenter {
        //修改头像
        void editUserHead(File file);
        //修改昵称
        void editUserNickname(EditUserInfoParams editUserInfo);
    }
}
