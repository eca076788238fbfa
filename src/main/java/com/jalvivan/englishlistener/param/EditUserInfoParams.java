package com.jalvivan.englishlistener.param;

/**
 * Write-only holder of a new nickname, set through its only setter.
 */
public class EditUserInfoParams {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
