/*
 * Read-only holder for the picture translation answer: its fields have getters only, and the
 * nested DataBean keeps just the summed source text and its translation, so any other keys inside
 * data are not carried.
 */
package com.jalvivan.englishlistener.sdk.BaiduTranslate;

/**
 * The picture translation API's answer: error_code "0" on success, the read text and its
 * translation in data.
 */
public class PictureTransResult {
    /**
     * Compared against "0" by callers to tell success from failure; error_msg then explains the
     * failure.
     */
    private String error_code;
    private String error_msg;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sumSrc;
        private String sumDst;

        public String getSumSrc() {
            return sumSrc;
        }

        public String getSumDst() {
            return sumDst;
        }
    }
}
