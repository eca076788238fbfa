package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.*;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.ui.contract.HelpFeedbackContract;
import com.jalvivan.englishlistener.ui.presenter.HelpFeedbackPresenter;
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
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {
    EditText et_context;
    TextView tv_input_sum;
    TextView tv_fs_erro;
    TextView tv_qq;
    TextView tv_wx;
    EditText et_lxfs;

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
    public void httpCallback(BaseResponse response) {
    }

    void btn_Login_Click(View v) {
    }
}
