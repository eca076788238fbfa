/*
 * Logs in with account and password, and provides static helpers that LoginActivity reuses. The
 * login tap checks that both fields are filled, builds a type 0 user and calls the presenter. On
 * success the token, login flag, account and password are saved to the "Shared" preferences and
 * account information is requested. toMain then stores the profile and restarts MainActivity with
 * the screens above it cleared.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.dragger.bean.UserInfo;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.contract.LoginContract;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

/**
 * Login by account and password. A successful login is saved, the account is fetched, and the
 * main screen opens.
 */
public class LoginPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    EditText et_account;
    EditText et_password;
    /**
     * Kept from the tap so the login callback saves the same values that were sent, not whatever
     * the fields hold later.
     */
    private String account;
    private String password;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.account_login);
        et_account = findViewById(R.id.et_account);
        et_password = findViewById(R.id.et_password);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_to_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            account = et_account.getText().toString().trim();
            // Only the account is trimmed; the password is sent exactly as typed, spaces included.
            password = et_password.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                show_Toast(getString(R.string.account_input_empty));
                return;
            }
            mPresenter.login(accountUser(account, password));
        });
    }

    //账号密码登录（type 0）
    static User accountUser(String account, String password) {
        UserInfo userInfo = new UserInfo();
        userInfo.setType(0);
        userInfo.setAccount(account);
        userInfo.setPassword(password);
        User user = new User();
        user.setParam(userInfo);
        return user;
    }

    //保存登录的 token 和登录状态
    static MySharedPreferences saveLogin(Context context, String token) {
        // Opens a preferences handle on each call and returns it so the four-argument overload can
        // add more keys to the same handle.
        MySharedPreferences preferences = new MySharedPreferences(context, "Shared");
        preferences.putValue("token", token);
        preferences.putValue("isLogin", true);
        return preferences;
    }

    //保存账号密码登录
    static void saveLogin(Context context, String token, String account, String password) {
        MySharedPreferences preferences = saveLogin(context, token);
        // loginType "0" tags an account login, the same type number accountUser sends.
        preferences.putValue("loginType", "0");
        preferences.putValue("account", account);
        preferences.putValue("password", password);
    }

    //保存账户信息并回到首页；微信登录的 userId 是下次启动发送的 unionid，不覆盖
    static void toMain(Activity activity, AccountInformationResponse.UserBean user) {
        MySharedPreferences preferences = new MySharedPreferences(activity, "Shared");
        // getValue returns Object, so equals compares the stored string; e.g. after a WeChat login
        // userId keeps the unionid, while after an account or QQ login, or with no stored type
        // (""), it becomes user.getId().
        if (!Wechat.NAME.equals(preferences.getValue("loginType", ""))) {
            preferences.putValue("userId", user.getId());
        }
        preferences.putValue("userName", user.getNickname());
        preferences.putValue("userIcon", user.getIcon());
        // CLEAR_TOP with NEW_TASK brings MainActivity forward and drops the login screens above
        // it, and finish closes the calling screen in any case.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    @Override
    public void httpError(String e) {
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            saveLogin(this, response.getResult(), account, password);
            mPresenter.getAccountInformation();
        } else {
            show_Toast(response.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            toMain(this, response.getResult());
        } else {
            show_Toast(response.getMsg());
        }
    }
}
