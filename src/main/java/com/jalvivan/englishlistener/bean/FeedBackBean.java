package com.jalvivan.englishlistener.bean;

/**
 * Write-only holder of feedback content and a contact string, each set through its own setter.
 */
public class FeedBackBean {
    private String content;
    private String contact;

    public void setContent(String content) {
        this.content = content;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
