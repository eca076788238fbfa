/*
 * Answer listing videos, each with a name, content and a cover image URL.
 */
package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.view.waterfall.model.StaggedModel;
import java.util.List;

public class VideoListResponse extends BaseResponse {
    private List<VideoBean> list;

    public List<VideoBean> getList() {
        return list;
    }

    /**
     * Implements StaggedModel, so the same objects can be passed straight to code that takes that
     * type, with no conversion step.
     */
    public static class VideoBean implements StaggedModel {
        private String name;
        private String content;
        private String coverImgUrl;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
