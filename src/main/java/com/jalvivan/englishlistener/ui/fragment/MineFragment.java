package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;
import android.widget.*;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.ui.contract.MineContract;
import com.jalvivan.englishlistener.ui.presenter.MinePresenter;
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
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    XCRoundImageView img_user;
    TextView tv_user_name;
    TextView tv_vesion;
    FrameLayout ll_view;
    RelativeLayout rl_tcdl;
    RelativeLayout rl_zx;
    ImageView mIvBuyVip;
    LinearLayout mLlVip;
    TextView mTvVip;
    LinearLayout linearLayoutSign;
    LinearLayout linearLayoutCollect;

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
    public void httpError(String e) {
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
    }

    @Override
    public void httpCallback(BaseResponse response) {
    }

    @Override
    public void httpCallback(MemberLevelResponse response) {
    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {
    }

    @Override
    public void httpCallback(QueryOrderResponse response) {
    }

    void btn_Login_Click(View v) {
    }

    void initPermisson() {
    }

    void onPermissionDenied() {
    }
}
