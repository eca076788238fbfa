/*
 * Binds the views of a WordDetailActivity: each field gets the view with its id found under a
 * source view, and unbind sets them all back to null. The activity itself can be passed, and then
 * its window's decor view is searched, which holds the whole content set on the window.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class WordDetailActivity_ViewBinding implements Unbinder {
  private WordDetailActivity target;

  public WordDetailActivity_ViewBinding(WordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is absent or the view is not of the given class, so a
   * layout lacking any of these ten views fails here; the quoted field name goes into that error.
   */
  public WordDetailActivity_ViewBinding(WordDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'tv_sort'", TextView.class);
    target.tv_word = Utils.findRequiredViewAsType(source, R.id.text_word, "field 'tv_word'", TextView.class);
    target.iv_played = Utils.findRequiredViewAsType(source, R.id.image_played, "field 'iv_played'", ImageView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.text_explain, "field 'tv_explain'", TextView.class);
    target.tv_sentence = Utils.findRequiredViewAsType(source, R.id.text_exampleSentence, "field 'tv_sentence'", TextView.class);
    target.imageViewAddCollect = Utils.findRequiredViewAsType(source, R.id.image_addcollect, "field 'imageViewAddCollect'", ImageView.class);
    target.tv_previous = Utils.findRequiredViewAsType(source, R.id.text_pervious, "field 'tv_previous'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.text_next, "field 'tv_next'", TextView.class);
    target.constraintLayoutLR = Utils.findRequiredViewAsType(source, R.id.constraintlayout_leftright, "field 'constraintLayoutLR'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    WordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_sort = null;
    target.tv_word = null;
    target.iv_played = null;
    target.tv_explain = null;
    target.tv_sentence = null;
    target.imageViewAddCollect = null;
    target.tv_previous = null;
    target.tv_next = null;
    target.constraintLayoutLR = null;
  }
}
