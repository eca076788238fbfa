// Stand-in for the Baidu speech translation SDK: TransAsrClient without a microphone. What it
// "hears" is the system property baidu.asr.heard, read at startRecognize; stopRecognize translates
// that text through the app's translation API (string resource trans_api_url) and reports it.
package com.baidu.translate.asr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.data.RecognitionResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

public class TransAsrClient {

    private static final String HEARD_PROPERTY = "baidu.asr.heard";
    private static final int RESULT_FINAL = 0;
    private static final int RESULT_PARTIAL = 1;
    private static final int ERROR_NO_SPEECH = 3101;
    private static final int ERROR_TRANSLATE = 52001;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TransAsrConfig mConfig;
    private OnRecognizeListener mListener;
    private boolean mRecognizing;
    private String mHeard;
    private Language mFrom;
    private Language mTo;

    public TransAsrClient(Context context, TransAsrConfig config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    public void setConfig(TransAsrConfig config) {
        mConfig = config;
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        mListener = listener;
    }

    public void startRecognize(Language from, Language to) {
        String heard = System.getProperty(HEARD_PROPERTY);
        mHeard = heard == null ? "" : heard.trim();
        mFrom = from;
        mTo = to;
        mRecognizing = true;
        if (mConfig.isPartialCallbackEnabled() && !mHeard.isEmpty()) {
            deliver(RESULT_PARTIAL, new RecognitionResult(mHeard, null, 0, null));
        }
    }

    public void stopRecognize() {
        if (!mRecognizing) {
            return;
        }
        mRecognizing = false;
        String text = mHeard;
        if (text.isEmpty()) {
            deliver(RESULT_FINAL, new RecognitionResult(null, null, ERROR_NO_SPEECH, "未检测到语音"));
            return;
        }
        String url = translateUrl(text, mFrom, mTo, mConfig);
        new Thread(() -> deliver(RESULT_FINAL, translate(url, text)), "TransAsrClient").start();
    }

    private void deliver(int resultType, RecognitionResult result) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onRecognized(resultType, result);
            }
        });
    }

    private String translateUrl(String text, Language from, Language to, TransAsrConfig config) {
        int id = mContext.getResources().getIdentifier("trans_api_url", "string", mContext.getPackageName());
        String base = id == 0 ? "" : mContext.getString(id);
        String salt = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        String sign = md5(config.getAppId() + text + salt + config.getSecretKey());
        try {
            return base + "api/trans/vip/translate?q=" + URLEncoder.encode(text, "UTF-8")
                    + "&from=" + from.getCode() + "&to=" + to.getCode()
                    + "&appid=" + URLEncoder.encode(config.getAppId(), "UTF-8")
                    + "&salt=" + salt + "&sign=" + sign;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs on a background thread: one GET, then the answer as a final result. */
    private static RecognitionResult translate(String url, String text) {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                body = in == null ? "" : read(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return new RecognitionResult(text, null, ERROR_TRANSLATE, "网络请求失败：" + e.getMessage());
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("error_code")) {
                String code = json.optString("error_code");
                int error;
                try {
                    error = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    error = ERROR_TRANSLATE;
                }
                return new RecognitionResult(text, null, error == 0 ? ERROR_TRANSLATE : error, json.optString("error_msg"));
            }
            JSONArray lines = json.getJSONArray("trans_result");
            StringBuilder translation = new StringBuilder();
            for (int i = 0; i < lines.length(); i++) {
                if (i > 0) {
                    translation.append('\n');
                }
                translation.append(lines.getJSONObject(i).optString("dst"));
            }
            return new RecognitionResult(text, translation.toString(), 0, null);
        } catch (Exception e) {
            return new RecognitionResult(text, null, ERROR_TRANSLATE, "翻译结果无法解析：" + e.getMessage());
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
