/*
 * Paging request with a nested WordListInfo filter; every member is write-only.
 */
package com.jalvivan.englishlistener.bean;

public class WordListBean {
    private int pageNum;
    private int pageSize;
    private WordListInfo param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(WordListInfo param) {
        this.param = param;
    }

    /**
     * parentId is an Integer, so it can stay null, and Gson's default settings then leave it out
     * of the JSON. num is an int, so it is always written, as zero when unset.
     */
    public static class WordListInfo {
        private Integer parentId;
        private String id;
        private int num;
        private String wordId;

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setWordId(String wordId) {
            this.wordId = wordId;
        }
    }
}
