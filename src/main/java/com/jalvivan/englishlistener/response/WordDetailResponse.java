/*
 * Detail answer for one word, with its fields at the top level rather than under result: word,
 * expound, example sentence, mp3, num, parentId and collection state.
 */
package com.jalvivan.englishlistener.response;

import com.jalvivan.englishlistener.base.BaseResponse;

public class WordDetailResponse extends BaseResponse {
    private String id;
    private String word;
    private String expound;
    private String exampleSentence;
    private String mp3;
    /**
     * An int, so a missing value reads as 0.
     */
    private int num;
    private Integer parentId;
    /**
     * isCollect is an Integer, so a missing value stays null and can be told apart from any number
     * the server sends.
     */
    private Integer isCollect;
    private String collectId;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getExpound() {
        return expound;
    }

    public String getExampleSentence() {
        return exampleSentence;
    }

    public String getMp3() {
        return mp3;
    }

    public int getNum() {
        return num;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public String getCollectId() {
        return collectId;
    }
}
