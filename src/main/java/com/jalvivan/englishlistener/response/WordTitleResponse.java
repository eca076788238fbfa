package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;
import java.util.List;

/**
 * Answer listing word titles, each with an id, a name and an image string.
 */
public class WordTitleResponse extends BaseResponse {
    /**
     * Null rather than empty when the answer has no list key.
     */
    private List<WordTitleListBean> list;

    public List<WordTitleListBean> getList() {
        return list;
    }

    public static class WordTitleListBean {
        private String id;
        private String name;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
