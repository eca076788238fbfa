package com.jalvivan.englishlistener.dragger.bean;

/**
 * Wrapper that holds a UserInfo under the single field param.
 */
public class User {
    private UserInfo param;

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
