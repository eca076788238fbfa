// Stand-in for the Baidu speech translation SDK: receives results; resultType 1 is partial, 0 final.
package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

public interface OnRecognizeListener {

    void onRecognized(int resultType, RecognitionResult result);
}
