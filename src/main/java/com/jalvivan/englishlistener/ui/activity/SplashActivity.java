/*
 * Reports the app's version name and code through the presenter. When either a reply or an error
 * arrives, it waits DELAY milliseconds, opens MainActivity and finishes. A failed request
 * therefore reaches MainActivity the same way a reply does. Any start still pending is dropped in
 * onDestroy.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jalvivan.englishlistener.BuildConfig;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.contract.SplashContract;
import com.jalvivan.englishlistener.ui.presenter.SplashPresenter;

/**
 * 启动页：上报当前版本，收到答复（或出错）后稍等片刻进入主界面。
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {
    /**
     * Wait in milliseconds after the reply; 1000 is one second.
     */
    private static final long DELAY = 1000;
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        VersionUpdataBean bean = new VersionUpdataBean();
        bean.setVersionName(BuildConfig.VERSION_NAME);
        bean.setVersionCode(BuildConfig.VERSION_CODE);
        mPresenter.selectSplash(bean);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void httpError(String e) {
        toMain();
    }

    /**
     * The content of the response is not read; only its arrival matters.
     */
    @Override
    public void httpCallback(VersionUpdataResponse response) {
        toMain();
    }

    private void toMain() {
        // finish removes the splash, so Back from MainActivity does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, DELAY);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending start, so leaving the splash early does not open MainActivity from a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
