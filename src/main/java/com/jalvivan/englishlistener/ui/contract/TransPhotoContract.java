/*
 * Photo translation contract: the View receives only error messages, and the Presenter is empty.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;

public interface TransPhotoContract {
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);

    }

    interface Presenter {

    }

}
