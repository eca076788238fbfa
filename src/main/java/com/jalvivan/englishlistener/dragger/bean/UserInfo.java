package com.jalvivan.englishlistener.dragger.bean;

/**
 * Write-only account details: a type number, unionInfo, account, password and appId. type is an
 * int, so it is zero when unset, while the string fields stay null.
 */
public class UserInfo {
    private int type;
    private String unionInfo;
    private String account;
    private String password;
    private String appId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
