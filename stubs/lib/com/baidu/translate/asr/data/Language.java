// Stand-in for the Baidu speech translation SDK: the languages this stand-in knows.
package com.baidu.translate.asr.data;

public enum Language {
    Chinese("zh", "中文"),
    English("en", "英语");

    private final String mCode;
    private final String mName;

    Language(String code, String name) {
        mCode = code;
        mName = name;
    }

    /** The translation API's language code. */
    public String getCode() {
        return mCode;
    }

    /** The display name. */
    public String getName() {
        return mName;
    }

    /** The languages speech recognition accepts as the spoken one. */
    public static Language[] getAsrAvailableLanguages() {
        return new Language[]{Chinese, English};
    }
}
