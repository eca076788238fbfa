package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer whose result is a single string, alongside the flag and message.
 */
public class LoginResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
