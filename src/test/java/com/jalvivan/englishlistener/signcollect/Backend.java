/*
 * Talks to the backend over real HTTP on port 18080 of the local machine and writes the login
 * state into the app's shared preferences, so a test can seed data before it builds a screen.
 * Every other method sends its request through post. Call login first: collect and collected need
 * the token it returns, which post sends as a token header.
 */
package com.jalvivan.englishlistener.signcollect;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in reached over HTTP as the app reaches it, and the login state the app keeps. */
final class Backend {
    /**
     * One client serves every call, so its connection pool and threads are shared across requests
     * and tests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Backend() {
    }

    /**
     * Blocks until the reply arrives and parses the whole body as one JSON object. A null token
     * sends no header, which is how login is called.
     */
    static JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:18080/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = CLIENT.newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Logs in and saves the login state as the account screens do; returns the token. */
    static String login(String account, String password) throws Exception {
        // The body is built by string concatenation, so the account and password must not contain
        // quote characters. The token is read from the reply's result field.
        String token = post("user/login", "{\"param\":{\"type\":0,\"account\":\"" + account
                + "\",\"password\":\"" + password + "\"}}", null).get("result").getAsString();
        MySharedPreferences prefs = new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
        prefs.putValue("token", token);
        prefs.putValue("isLogin", true);
        prefs.putValue("loginType", "0");
        prefs.putValue("account", account);
        prefs.putValue("password", password);
        return token;
    }

    /** Collects an item under a collect type (1 word, 2 word group, 3 listen, 4 read), as the detail screens do. */
    static void collect(String token, String itemId, int type) throws Exception {
        post("user/word/collect", "{\"param\":{\"wordId\":\"" + itemId + "\",\"parentId\":" + type + "}}", token);
    }

    /**
     * Asks for page 1 of 10 under the given collect type, but returns the reply's total field
     * rather than the number of items in that page.
     */
    static int collected(String token, int type) throws Exception {
        return post("user/word/collect/list", "{\"pageNum\":1,\"pageSize\":10,\"param\":{\"parentId\":" + type + "}}", token)
                .get("total").getAsInt();
    }
}
