/*
 * ButterKnife binding for TransVoiceFragment: the constructor looks up each bound view by id in
 * the source view and assigns it to the matching fragment field. unbind clears those fields and
 * the target.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class TransVoiceFragment_ViewBinding implements Unbinder {
  private TransVoiceFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view is not of the given class, and
   * the quoted field name goes into that error message.
   */
  public TransVoiceFragment_ViewBinding(TransVoiceFragment target, View source) {
    this.target = target;

    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.toSpinner = Utils.findRequiredViewAsType(source, R.id.to_lang_spinner, "field 'toSpinner'", Spinner.class);
    target.fromSpinner = Utils.findRequiredViewAsType(source, R.id.from_lang_spinner, "field 'fromSpinner'", Spinner.class);
    target.imageView_btn = Utils.findRequiredViewAsType(source, R.id.hold_speak_btn, "field 'imageView_btn'", ImageView.class);
    target.imageView_wave = Utils.findRequiredViewAsType(source, R.id.image_vocie_wave, "field 'imageView_wave'", ImageView.class);
    target.readingText = Utils.findRequiredViewAsType(source, R.id.text_isreading, "field 'readingText'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout_wave, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TransVoiceFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultText = null;
    target.toSpinner = null;
    target.fromSpinner = null;
    target.imageView_btn = null;
    target.imageView_wave = null;
    target.readingText = null;
    target.constraintLayout = null;
  }
}
