package com.jalvivan.englishlistener.bean;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Server answer whose result field holds one string, alongside the shared success flag and
 * message.
 */
public class PoetryBean extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
