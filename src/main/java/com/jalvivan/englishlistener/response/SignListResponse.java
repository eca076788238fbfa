package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;
import java.util.List;

/**
 * Paged answer: a total count and the entries of one page, each holding only a creation time
 * string.
 */
public class SignListResponse extends BaseResponse {
    private int total;
    /**
     * Null, not empty, when the key is absent.
     */
    private List<SignInfo> list;

    public int getTotal() {
        return total;
    }

    public List<SignInfo> getList() {
        return list;
    }

    public static class SignInfo {
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
