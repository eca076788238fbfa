/*
 * Photo translation page. The camera preview runs while the page is resumed. Tapping the button
 * captures an image, shows it, writes its JPEG to the cache directory, and sends that file to
 * TransApi's picture translation with "auto" languages on a background thread. The JSON answer is
 * parsed with Gson and posted back through a Handler, where showResult shows the recognized and
 * translated text or an error.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.sdk.BaiduTranslate.PictureTransResult;
import com.jalvivan.englishlistener.sdk.BaiduTranslate.TransApi;
import com.jalvivan.englishlistener.ui.contract.TransPhotoContract;
import com.jalvivan.englishlistener.ui.presenter.TransPhotoPresenter;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照翻译
 */
public class TransPhotoFragment extends BaseMvpFragment<TransPhotoPresenter> implements TransPhotoContract.View {

    @BindView(R.id.tv_ocr_result)
    TextView mTvOcrContent;

    @BindView(R.id.camera_view)
    CameraView cameraView;

    @BindView(R.id.iv_photo)
    AppCompatImageView ivPhoto;

    @BindView(R.id.iv_take_photo)
    XUIAlphaImageView icTakePhoto;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The arguments bundle is empty; this factory only creates the fragment.
     */
    public static TransPhotoFragment newInstance() {
        Bundle args = new Bundle();
        TransPhotoFragment fragment = new TransPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trans_photo;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        icTakePhoto.setOnClickListener(v -> cameraView.captureImage(this::onPicture));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on resume and stopped in onPause before super, so the camera is released
        // whenever the page leaves the foreground.
        cameraView.start();
    }

    @Override
    public void onPause() {
        cameraView.stop();
        super.onPause();
    }

    private void onPicture(CameraKitImage image) {
        ivPhoto.setImageBitmap(image.getBitmap());
        mTvOcrContent.setText("");
        progressBar.setVisibility(View.VISIBLE);
        // A fixed name in the cache directory, so each capture overwrites the previous file.
        File file = new File(getActivity().getCacheDir(), "trans_photo.jpg");
        // Created on the thread running this callback and bound to its looper, so the result is
        // posted back to that thread rather than run on the worker.
        Handler handler = new Handler();
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image.getJpeg());
            } catch (IOException e) {
                // A failed write is only logged, and the translation request still sends the file.
                e.printStackTrace();
            }
            String json = new TransApi().getPictureTransResult(file, "auto", "auto");
            // A null answer stays null, which showResult shows as the generic error.
            PictureTransResult result = json == null ? null : new Gson().fromJson(json, PictureTransResult.class);
            handler.post(() -> showResult(result));
        }).start();
    }

    private void showResult(PictureTransResult result) {
        // The page's views are gone when it was left before the answer came.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (result == null) {
            mTvOcrContent.setText(R.string.erro);
        } else if (!"0".equals(result.getError_code())) {
            mTvOcrContent.setText(getString(R.string.trans_photo_error, result.getError_msg()));
        } else {
            mTvOcrContent.setText(getString(R.string.asr_result_title, result.getData().getSumSrc()) + "\n"
                    + getString(R.string.trans_result_title, result.getData().getSumDst()));
        }
    }

    @Override
    public void httpError(String e) {
    }
}
