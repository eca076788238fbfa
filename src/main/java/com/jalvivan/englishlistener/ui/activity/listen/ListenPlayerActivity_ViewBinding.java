/*
 * ButterKnife view binding: the constructor looks up each bound id under a root view and assigns
 * the matching activity field, and unbind sets those same fields back to null. Each lookup uses
 * findRequiredViewAsType, which fails when the id is missing or the view has the wrong type, so a
 * layout change breaks binding at startup rather than later.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class ListenPlayerActivity_ViewBinding implements Unbinder {
  private ListenPlayerActivity target;

  public ListenPlayerActivity_ViewBinding(ListenPlayerActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which contains the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ListenPlayerActivity_ViewBinding(ListenPlayerActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error message if this lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tv_title'", TextView.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.image_backgroud, "field 'iv_background'", ImageView.class);
    target.iv_playstyle = Utils.findRequiredViewAsType(source, R.id.image_playstyle, "field 'iv_playstyle'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'iv_share'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.image_collect, "field 'iv_collect'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.image_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_previous = Utils.findRequiredViewAsType(source, R.id.image_previous, "field 'iv_previous'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'iv_play'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.image_next, "field 'iv_next'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_player, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ListenPlayerActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_background = null;
    target.iv_playstyle = null;
    target.iv_share = null;
    target.iv_collect = null;
    target.iv_playlist = null;
    target.iv_previous = null;
    target.iv_play = null;
    target.iv_next = null;
    target.seekBar = null;
  }
}
