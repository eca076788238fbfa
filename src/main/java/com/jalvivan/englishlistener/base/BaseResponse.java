/*
 * Common part of every server answer: a success flag and a message. Gson fills the fields by name,
 * and an answer without the flag leaves success false.
 */
package com.jalvivan.englishlistener.base;

/**
 * Root of every server answer: the success flag and the message.
 */
public class BaseResponse {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
