/*
 * Binds the photo translation views of TransPhotoFragment to its inflated layout. These are the
 * OCR text view, the camera view, the photo image, the capture button and the progress bar. The
 * constructor assigns all five fields from the given root, and unbind releases them.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;
import com.wonderkiln.camerakit.CameraView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public class TransPhotoFragment_ViewBinding implements Unbinder {
  private TransPhotoFragment target;

  public TransPhotoFragment_ViewBinding(TransPhotoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another class. The
    // layout must therefore hold all five ids with these types, or binding stops at the first
    // failure.
    target.mTvOcrContent = Utils.findRequiredViewAsType(source, R.id.tv_ocr_result, "field 'mTvOcrContent'", TextView.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", AppCompatImageView.class);
    target.icTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'icTakePhoto'", XUIAlphaImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TransPhotoFragment target = this.target;
    // target is cleared first, so a repeated unbind throws here. The five fields are then nulled
    // so the fragment holds no views once its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOcrContent = null;
    target.cameraView = null;
    target.ivPhoto = null;
    target.icTakePhoto = null;
    target.progressBar = null;
  }
}
