package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;
import java.util.List;

/**
 * Paged answer: a total count and one page of words, each with text, expound, mp3 and collection
 * state.
 */
public class WordListResponse extends BaseResponse {
    private int total;
    private List<WordBean> list;

    public int getTotal() {
        return total;
    }

    public List<WordBean> getList() {
        return list;
    }

    /**
     * Filled from the answer; isCollect is an Integer, so a missing value stays null.
     */
    public static class WordBean {
        private String id;
        private String word;
        private String expound;
        private String mp3;
        private Integer isCollect;
        private String collectId;
        /**
         * The only member with a setter, so app code can mark entries; it starts false unless the
         * answer carries a select key.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getExpound() {
            return expound;
        }

        public String getMp3() {
            return mp3;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public String getCollectId() {
            return collectId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
