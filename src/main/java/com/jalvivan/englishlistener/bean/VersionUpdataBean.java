package com.jalvivan.englishlistener.bean;

/**
 * Write-only holder of a version name and a version code, each set through its own setter.
 */
public class VersionUpdataBean {
    private String versionName;
    private int versionCode;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
