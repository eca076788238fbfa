/*
 * Offers logout and account cancellation, and both send the same logOut request to the presenter.
 * Because they share one callback, the cancel flag set just before each request tells httpCallback
 * which cleanup to run. Logout clears only the login through CommUtils.clearLogin, while
 * cancellation clears the whole "Shared" preferences store. The screen shows a matching toast and
 * then finishes.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.ui.contract.SettingContract;
import com.jalvivan.englishlistener.ui.presenter.SettingPresenter;
import com.jalvivan.englishlistener.utils.CommUtils;
import com.jalvivan.englishlistener.utils.MySharedPreferences;

/**
 * Settings: logout, and cancelling the account on this phone (logout, then every saved value is
 * cleared).
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;
    /**
     * Written before every logOut call and read in httpCallback: true for cancellation, false for
     * plain logout.
     */
    private boolean cancel;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.account_setting);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rl_tcdl.setOnClickListener(v -> {
            cancel = false;
            mPresenter.logOut();
        });
        // Cancellation needs confirmation first; the negative button has a null listener, so it
        // only closes the dialog.
        rl_zx.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.account_cancel_confirm)
                .setPositiveButton(R.string.account_ok, (dialog, which) -> {
                    cancel = true;
                    mPresenter.logOut();
                })
                .setNegativeButton(R.string.account_no, null)
                .show());
    }

    @Override
    public void httpError(String e) {
        // On a transport error nothing is cleared and the screen stays open.
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Cleanup runs for every reply that reaches this method, and cancel alone chooses its
        // scope.
        if (cancel) {
            new MySharedPreferences(this, "Shared").clear();
        } else {
            CommUtils.clearLogin(this);
        }
        show_Toast(getString(cancel ? R.string.account_cancel_done : R.string.account_logout_done));
        finish();
    }
}
