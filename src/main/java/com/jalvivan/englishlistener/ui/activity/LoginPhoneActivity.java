package com.jalvivan.englishlistener.ui.activity;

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
public class LoginPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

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
