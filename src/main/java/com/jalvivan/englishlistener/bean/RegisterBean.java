package com.jalvivan.englishlistener.bean;

/**
 * Write-only pair of account and password; with only setters, the values leave the object only
 * through serialization.
 */
public class RegisterBean {
    private String account;
    private String password;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
