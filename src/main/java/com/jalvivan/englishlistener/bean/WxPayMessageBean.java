/*
 * Wraps one boolean, wxPay, which stays false until setWxPay changes it.
 */
package com.jalvivan.englishlistener.bean;

public class WxPayMessageBean {
    private boolean wxPay=false;

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }
}
