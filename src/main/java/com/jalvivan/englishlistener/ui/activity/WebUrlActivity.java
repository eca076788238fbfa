package com.jalvivan.englishlistener.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.ui.contract.LoginContract;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;
import com.jalvivan.englishlistener.view.XCRoundImageView;
import com.wonderkiln.camerakit.CameraView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import androidx.appcompat.widget.AppCompatImageView;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.MemberLevelResponse;
import com.jalvivan.englishlistener.response.AddPayOrderResponse;
import com.jalvivan.englishlistener.response.QueryOrderResponse;

/** Skeleton (replaced by its screen owner). */
public class WebUrlActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";
    public static final String ABOUT_URL = "file:///android_asset/about.html";
    public static final String AGREEMENT_URL = "file:///android_asset/agreement.html";

    public static void open(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebUrlActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
    }

    @Override
    protected void initListener() {
    }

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
