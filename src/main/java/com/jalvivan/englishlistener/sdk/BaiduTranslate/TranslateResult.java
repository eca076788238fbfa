/*
 * Read-only holder for the text translation answer, keeping only the result list and, for each
 * entry, the translated text dst.
 */
package com.jalvivan.englishlistener.sdk.BaiduTranslate;

import java.util.List;

/**
 * The general translation API's answer: one entry per line of the query.
 */
public class TranslateResult {
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
