package com.jalvivan.englishlistener.bean;

/**
 * Paging request with a nested WordTitleInfo filter; page number, page size and param can only be
 * set, not read.
 */
public class WordTitleBean {
    private int pageNum;
    private int pageSize;
    private WordTitleInfo param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(WordTitleInfo param) {
        this.param = param;
    }

    /**
     * parentId is an Integer, so it may stay null, and Gson's default settings then leave it out
     * of the output.
     */
    public static class WordTitleInfo {
        private Integer parentId;

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }
    }
}
