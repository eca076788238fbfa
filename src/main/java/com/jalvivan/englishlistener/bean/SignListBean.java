/*
 * Paging request with an optional filter: page number, page size and a nested SignBean that
 * carries content. If never set, param stays null.
 */
package com.jalvivan.englishlistener.bean;

public class SignListBean {
    private int pageNum;
    private int pageSize;
    private SignBean param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(SignBean param) {
        this.param = param;
    }

    /**
     * Filter part, written into param through setParam; content is its only field.
     */
    public static class SignBean {
        private String content;

        public void setContent(String content) {
            this.content = content;
        }
    }
}
