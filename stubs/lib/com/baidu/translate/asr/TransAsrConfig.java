// Stand-in for the Baidu speech translation SDK: the client's settings (app id, secret key and the
// recognition options the app sets).
package com.baidu.translate.asr;

public class TransAsrConfig {

    private final String mAppId;
    private final String mSecretKey;
    private boolean mPartialCallbackEnabled;
    private boolean mAutoPlayTts;
    private int mTtsEnglishType;
    private int mRecognizeStartAudioRes;

    public TransAsrConfig(String appId, String secretKey) {
        mAppId = appId;
        mSecretKey = secretKey;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getSecretKey() {
        return mSecretKey;
    }

    public boolean isPartialCallbackEnabled() {
        return mPartialCallbackEnabled;
    }

    public void setPartialCallbackEnabled(boolean enabled) {
        mPartialCallbackEnabled = enabled;
    }

    public void setAutoPlayTts(boolean autoPlayTts) {
        mAutoPlayTts = autoPlayTts;
    }

    public void setTtsEnglishType(int ttsEnglishType) {
        mTtsEnglishType = ttsEnglishType;
    }

    public void setRecognizeStartAudioRes(int resId) {
        mRecognizeStartAudioRes = resId;
    }
}
