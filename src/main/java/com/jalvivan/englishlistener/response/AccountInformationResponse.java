/*
 * Account answer: the shared flag and message, plus a nested UserBean with id, nickname, icon and
 * a vip flag.
 */
package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

public class AccountInformationResponse extends BaseResponse {
    private UserBean result;

    public UserBean getResult() {
        return result;
    }

    /**
     * Read-only and filled from the answer; vip is a primitive boolean, so a missing key reads as
     * false.
     */
    public static class UserBean {
        private String id;
        private String nickname;
        private String icon;
        private boolean vip;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isVip() {
            return vip;
        }
    }
}
