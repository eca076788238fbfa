/*
 * Collects an account and password, checks them locally, then runs three presenter requests in a
 * chain: register, log in with the same credentials, then fetch account information. Each request
 * is started only from the success branch of the callback before it. A failed reply shows the
 * server message and a transport error shows a generic toast; either one stops the chain. The
 * account and password fields are set when the register button is tapped and are read again by
 * later callbacks.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.RegisterBean;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.ui.contract.RegisterContract;
import com.jalvivan.englishlistener.ui.presenter.RegisterPresenter;

/**
 * Registers an account, then logs in with it, saves the login and opens the main screen.
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    EditText et_account;
    EditText et_password;
    EditText et_password_again;
    /**
     * Kept from the tap so that the login and saveLogin steps after registration use exactly the
     * values that were registered.
     */
    private String account;
    private String password;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.account_register);
        et_account = findViewById(R.id.et_account);
        et_password = findViewById(R.id.et_password);
        et_password_again = findViewById(R.id.et_password_again);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_register).setOnClickListener(v -> {
            // The account is trimmed but the password is not, so spaces in a password count and
            // the repeated entry must match them exactly.
            account = et_account.getText().toString().trim();
            password = et_password.getText().toString();
            // Example: an account of "  " trims to empty, so the empty-input toast shows and no
            // request is sent.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                show_Toast(getString(R.string.account_input_empty));
            } else if (!password.equals(et_password_again.getText().toString())) {
                show_Toast(getString(R.string.account_password_differ));
            } else {
                RegisterBean registerBean = new RegisterBean();
                registerBean.setAccount(account);
                registerBean.setPassword(password);
                // Reached only when both checks pass; the reply arrives in
                // httpCallback(BaseResponse).
                mPresenter.register(registerBean);
            }
        });
    }

    @Override
    public void httpError(String e) {
        // A transport error at any of the three steps ends the chain here; the error text e is not
        // shown.
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {
            // Second step: logs in with the stored credentials, built by
            // LoginPhoneActivity.accountUser.
            mPresenter.login(LoginPhoneActivity.accountUser(account, password));
        } else {
            show_Toast(response.getMsg());
        }
    }

    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            // The login result and credentials are saved before the account-information request is
            // sent.
            LoginPhoneActivity.saveLogin(this, response.getResult(), account, password);
            mPresenter.getAccountInformation();
        } else {
            show_Toast(response.getMsg());
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        if (response.isSuccess()) {
            // Last step: LoginPhoneActivity.toMain receives the account information and leaves
            // this screen behind.
            LoginPhoneActivity.toMain(this, response.getResult());
        } else {
            show_Toast(response.getMsg());
        }
    }
}
