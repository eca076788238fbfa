/*
 * Lazily builds one shared Retrofit whose OkHttp client has a 15-second connect timeout and a
 * 30-second read timeout, converts bodies with Gson and returns RxJava 2 types. An interceptor
 * adds the stored token to each outgoing request. MyApplication.onCreate must have run first,
 * because both the base URL and the token are read through the application.
 */
package com.jalvivan.englishlistener.http;

import android.text.TextUtils;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the backend base URL setting; every request carries the saved
 * token.
 */
public class RetrofitUtils {
    /**
     * volatile, so a thread that sees a non-null field also sees the fully built Retrofit.
     */
    private static volatile Retrofit retrofit;

    public static Retrofit getInstance() {
        // Double-checked locking: the unlocked check handles the common case cheaply, and the
        // locked check stops two threads from both building an instance.
        if (retrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                // The token is read on every request rather than once, so a token
                                // saved or cleared after the client was built applies from the
                                // next call.
                                String token = (String) new MySharedPreferences(MyApplication.getApp(), "Shared")
                                        .getValue("token", "");
                                Request.Builder builder = chain.request().newBuilder();
                                // An empty or missing token means no token header is added at all.
                                if (!TextUtils.isEmpty(token)) {
                                    builder.header("token", token);
                                }
                                return chain.proceed(builder.build());
                            })
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(MyApplication.getApp().getString(R.string.base_url))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
