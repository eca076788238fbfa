/*
 * Login entry with three routes behind an agreement tick: account login opens LoginPhoneActivity,
 * while WeChat and QQ go through ShareSDK, whose user info result leads to a presenter login with
 * the platform's unionid. A successful login saves the token through LoginPhoneActivity.saveLogin
 * and then requests account information. When that succeeds, LoginPhoneActivity.toMain stores the
 * profile and returns to the main screen. The agreement and privacy links open without the tick.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.dragger.bean.UserInfo;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.ui.contract.LoginContract;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

import java.util.HashMap;

/**
 * Login entry: account login, WeChat and QQ, and the agreement tick every login needs.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.text_introduce)
    TextView tv_intro;
    /**
     * Its selected state is the agreement tick that every login route checks first.
     */
    @BindView(R.id.img_select)
    ImageView img_select;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.account_login);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @OnClick({R.id.wx_login, R.id.qq_login, R.id.ll_ty, R.id.tv_yhxy, R.id.tv_yszy, R.id.ll_phone_login})
    void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.ll_ty:
                img_select.setSelected(!img_select.isSelected());
                break;
            case R.id.tv_yhxy:
                WebUrlActivity.open(this, getString(R.string.account_agreement), WebUrlActivity.AGREEMENT_URL);
                break;
            case R.id.tv_yszy:
                WebUrlActivity.open(this, getString(R.string.account_privacy), WebUrlActivity.PRIVACY_URL);
                break;
            // Every other bound id is a login route, so the agreement check sits here once instead
            // of in each case.
            default:
                if (!img_select.isSelected()) {
                    show_Toast(getString(R.string.account_agree_first));
                } else if (v.getId() == R.id.ll_phone_login) {
                    startActivity(new Intent(this, LoginPhoneActivity.class));
                } else {
                    // Only wx_login and qq_login can reach this branch, so any id other than
                    // wx_login means QQ.
                    platformLogin(v.getId() == R.id.wx_login ? Wechat.NAME : QQ.NAME);
                }
                break;
        }
    }

    //第三方登录：向平台取用户信息，失败时提示原因
    private void platformLogin(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // String.valueOf turns a missing unionid into the text "null" instead of throwing.
                String unionId = String.valueOf(res.get("unionid"));
                MySharedPreferences preferences = new MySharedPreferences(LoginActivity.this, "Shared");
                // loginType and userId are stored before the server answers; a failed login clears
                // them again in httpCallback(LoginResponse).
                preferences.putValue("loginType", platform.getName());
                preferences.putValue("userId", unionId);
                mPresenter.login(wechatUser(unionId));
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                show_Toast(t.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.showUser(null);
    }

    //微信登录（type 3），appId 与首页的静默登录相同
    private static User wechatUser(String unionId) {
        UserInfo userInfo = new UserInfo();
        userInfo.setType(3);
        userInfo.setUnionInfo(unionId);
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        User user = new User();
        user.setParam(userInfo);
        return user;
    }

    @Override
    public void httpError(String e) {
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            // Only the token and login flag are saved here, since loginType and userId were
            // written in onComplete.
            LoginPhoneActivity.saveLogin(this, response.getResult());
            // The profile fetch is chained after login, and its answer arrives in
            // httpCallback(AccountInformationResponse).
            mPresenter.getAccountInformation();
        } else {
            show_Toast(response.getMsg());
            MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
            // Blanks the platform values written in onComplete, so a failed login leaves no
            // half-saved login.
            preferences.putValue("loginType", "");
            preferences.putValue("userId", "");
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            LoginPhoneActivity.toMain(this, response.getResult());
        } else {
            show_Toast(response.getMsg());
        }
    }
}
