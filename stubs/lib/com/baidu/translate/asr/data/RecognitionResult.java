// Stand-in for the Baidu speech translation SDK: one recognition result (text heard, its
// translation, and an error code, 0 meaning success).
package com.baidu.translate.asr.data;

public class RecognitionResult {

    private final String mAsrResult;
    private final String mTransResult;
    private final int mError;
    private final String mErrorMsg;

    public RecognitionResult(String asrResult, String transResult, int error, String errorMsg) {
        mAsrResult = asrResult;
        mTransResult = transResult;
        mError = error;
        mErrorMsg = errorMsg;
    }

    public String getAsrResult() {
        return mAsrResult;
    }

    public String getTransResult() {
        return mTransResult;
    }

    public int getError() {
        return mError;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
