package com.jalvivan.englishlistener.bean;

/**
 * Write-only holder of a member level id, filled through its setter.
 */
public class AddPayOrderBean {
    private String memberLevelId;

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
    }
}
