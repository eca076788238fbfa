/*
 * Sends signed form posts to a translation service, one call for plain text and one for an image
 * file, with the base address taken from an app string resource. Both public methods build a
 * request body and sign it with a lowercase hex MD5 over the app id, the content, a random salt
 * and the secret key. They then hand the body to post, which runs the call synchronously on the
 * shared OkHttp client and returns the raw answer body. Any IO failure is printed and turned into
 * null, so callers must check for null before parsing.
 */
package com.jalvivan.englishlistener.sdk.BaiduTranslate;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.R;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the general translation API (text) and its picture translation API, on the
 * translation URL setting. Blocking: call it off the main thread.
 */
public class TransApi {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SECURITY_KEY = "YOUR_SECRET_KEY";
    private static final String CUID = "APICUID";
    private static final String MAC = "mac";

    private final String host;
    /**
     * One client per TransApi instance; only the read timeout is raised to 60 seconds, while
     * connect and write keep OkHttp's defaults.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public TransApi() {
        host = MyApplication.getApp().getString(R.string.trans_api_url);
    }

    /**
     * The answer's JSON text, {from, to, trans_result:[{src, dst}]}; null when the request fails.
     */
    public String getTransResult(String query, String from, String to) {
        // A fresh non-negative random salt per request; the same string must go into both the form
        // field and the signature, or the sign will not match.
        String salt = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        // The sign is the MD5 of appid + query + salt + key joined in that order over the raw
        // query text, while FormBody URL-encodes the fields itself; getBytes uses the platform
        // default charset, which is UTF-8 on Android.
        RequestBody body = new FormBody.Builder()
                .add("q", query)
                .add("from", from)
                .add("to", to)
                .add("appid", APP_ID)
                .add("salt", salt)
                .add("sign", md5((APP_ID + query + salt + SECURITY_KEY).getBytes()))
                .build();
        return post(host + "api/trans/vip/translate", body);
    }

    /**
     * Reads the text in the picture and translates it. The answer's JSON text,
     * {error_code, error_msg, data:{sumSrc, sumDst, content:[{src, dst}]}}; null when the request fails.
     */
    public String getPictureTransResult(File image, String from, String to) {
        try {
            // The whole image is read into memory once and used both for the upload part and for
            // its hash, so the signature covers exactly the bytes sent.
            byte[] bytes = Files.readAllBytes(image.toPath());
            String salt = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
            // The picture sign nests two hashes: first MD5 of the image bytes, then MD5 of appid +
            // image hash + salt + cuid + mac + key; the part is labelled image/jpeg whatever the
            // file's actual format.
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                    .addFormDataPart("from", from)
                    .addFormDataPart("to", to)
                    .addFormDataPart("appid", APP_ID)
                    .addFormDataPart("salt", salt)
                    .addFormDataPart("cuid", CUID)
                    .addFormDataPart("mac", MAC)
                    .addFormDataPart("version", "3")
                    .addFormDataPart("sign", md5((APP_ID + md5(bytes) + salt + CUID + MAC + SECURITY_KEY).getBytes()))
                    .build();
            return post(host + "api/trans/sdk/picture", body);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String post(String url, RequestBody body) {
        Request request = new Request.Builder().url(url).post(body).build();
        // try-with-resources closes the response and frees the connection after the body is read
        // fully; an HTTP error status does not throw, so its body is returned like any other
        // answer.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String md5(byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input);
            // Signum 1 makes the digest a non-negative number, and %032x pads leading zeros, so
            // the result is always 32 lowercase hex characters; e.g. a digest starting with byte
            // 0x0a gives "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
