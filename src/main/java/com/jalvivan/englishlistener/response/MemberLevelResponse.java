package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;
import java.util.List;

/**
 * Answer listing member levels, each with an id, a name and a price.
 */
public class MemberLevelResponse extends BaseResponse {
    /**
     * Null rather than empty when the answer has no list key, so check it before iterating.
     */
    private List<MemberLevelBean> list;

    public List<MemberLevelBean> getList() {
        return list;
    }

    /**
     * price is a String, kept exactly as the server sent it, with no number parsing here.
     */
    public static class MemberLevelBean {
        private String id;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
