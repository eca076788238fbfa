/*
 * Paging request: page number and page size, both readable through getters, plus a nested
 * VideoListInfo that carries a type string.
 */
package com.jalvivan.englishlistener.bean;

public class VideoListBean {
    private int pageNum;
    private int pageSize;
    private VideoListInfo param;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(VideoListInfo param) {
        this.param = param;
    }

    /**
     * Nested filter with only a setter, so type can be written by app code but not read back.
     */
    public static class VideoListInfo {
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
