/*
 * Binds the four text translation views of TransTextsFragment to its inflated layout. These are
 * the input field, the count label, the translate button and the result text. The constructor
 * fills them from the given root, and unbind empties them and forgets the fragment.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class TransTextsFragment_ViewBinding implements Unbinder {
  private TransTextsFragment target;

  public TransTextsFragment_ViewBinding(TransTextsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class.
    // The button is bound as a TextView, so any layout view that is a TextView subclass fits.
    target.multiLineEditText = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'multiLineEditText'", EditText.class);
    target.tv_input_sum = Utils.findRequiredViewAsType(source, R.id.tv_input_sum, "field 'tv_input_sum'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.bt_trans, "field 'tvTrans'", TextView.class);
    target.textViewResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textViewResult'", TextView.class);
  }

  @Override
  public void unbind() {
    TransTextsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw above. Nulling the four fields
    // keeps the fragment from holding views after its layout is destroyed.
    this.target = null;

    target.multiLineEditText = null;
    target.tv_input_sum = null;
    target.tvTrans = null;
    target.textViewResult = null;
  }
}
