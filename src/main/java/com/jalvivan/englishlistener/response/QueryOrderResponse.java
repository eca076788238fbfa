package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

/**
 * Answer with a boolean result; if the result key is missing, it reads as false.
 */
public class QueryOrderResponse extends BaseResponse {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
