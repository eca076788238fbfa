package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer with an Integer result, which stays null when absent instead of defaulting to zero.
 */
public class SignResponse extends BaseResponse {
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
