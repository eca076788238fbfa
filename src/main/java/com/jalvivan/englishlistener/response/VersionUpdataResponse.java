package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Version check answer, with the flag, name and content under a nested VersionBean result.
 */
public class VersionUpdataResponse extends BaseResponse {
    private VersionBean result;

    public VersionBean getResult() {
        return result;
    }

    public static class VersionBean {
        /**
         * A primitive boolean, so an answer that lacks it reads as no update.
         */
        private boolean update;
        private String versionName;
        private String content;

        public boolean isUpdate() {
            return update;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }
    }
}
