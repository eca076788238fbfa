/*
 * Binds ReadDetailActivity's title, content text, back and right images, a container layout, and
 * the previous and next texts. unbind clears all seven fields. The content and previous views are
 * found under text_content and text_pervious, so renaming either id in the layout breaks binding
 * at start-up.
 */
package com.jalvivan.englishlistener.ui.activity.read;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds ReadDetailActivity's view fields by id and clears them again on unbind.
 */
public class ReadDetailActivity_ViewBinding implements Unbinder {
  private ReadDetailActivity target;

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReadDetailActivity_ViewBinding(ReadDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'tv_content'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The container must be a ConstraintLayout; any other view type under that id throws when the
    // views are bound.
    target.constraintLayoutLR = Utils.findRequiredViewAsType(source, R.id.constraintlayout_leftright, "field 'constraintLayoutLR'", ConstraintLayout.class);
    target.tv_previous = Utils.findRequiredViewAsType(source, R.id.text_pervious, "field 'tv_previous'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.text_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_back = null;
    target.iv_right = null;
    target.constraintLayoutLR = null;
    target.tv_previous = null;
    target.tv_next = null;
  }
}
