package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer whose result holds one string, alongside the shared flag and message.
 */
public class AddPayOrderResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
