/*
 * Shows a page in a WebView, with the address and title taken from the "url" and "title" intent
 * extras that open writes. The three constants are pages bundled in the app's assets, for callers
 * to pass to open. The class is typed on LoginPresenter and LoginContract.View, but all of its
 * callbacks are empty, so any response routed here changes nothing.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.ui.contract.LoginContract;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;

/**
 * A web page ("url" extra) under a title ("title" extra).
 */
public class WebUrlActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    public static final String AGREEMENT_URL = "file:///android_asset/agreement.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String ABOUT_URL = "file:///android_asset/about.html";

    /**
     * The extra keys used here must match the keys read in initViewAndData.
     */
    public static void open(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebUrlActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reads the two extras written by open; the page loads once, when the screen is set up.
     */
    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * These are empty, so this screen reacts to no request result.
     */
    @Override
    public void httpError(String e) {
    }

    @Override
    public void httpCallback(LoginResponse response) {
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }
}
