package com.jalvivan.englishlistener.ui.fragment.trans;

import android.view.View;
import android.widget.*;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.ui.contract.TransPhotoContract;
import com.jalvivan.englishlistener.ui.presenter.TransPhotoPresenter;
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
public class TransPhotoFragment extends BaseMvpFragment<TransPhotoPresenter> implements TransPhotoContract.View {
    TextView mTvOcrContent;
    CameraView cameraView;
    AppCompatImageView ivPhoto;
    XUIAlphaImageView icTakePhoto;
    ProgressBar progressBar;

    public static TransPhotoFragment newInstance() {
        return new TransPhotoFragment();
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
    public void httpError(String e) {
    }
}
