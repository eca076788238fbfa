/*
 * Binds TalkVideoActivity's title, its JzvdStd video player and its list, and clears all three on
 * unbind. No back button field is bound for this screen.
 */
package com.jalvivan.englishlistener.ui.activity.talk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds TalkVideoActivity's view fields by id and clears them again on unbind.
 */
public class TalkVideoActivity_ViewBinding implements Unbinder {
  private TalkVideoActivity target;

  public TalkVideoActivity_ViewBinding(TalkVideoActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TalkVideoActivity_ViewBinding(TalkVideoActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view under jzvdStd must be a JzvdStd; any other type throws when the views are bound.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvdStd, "field 'jzvdStd'", JzvdStd.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalkVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind a second time throws.
    this.target = null;

    target.tv_title = null;
    target.jzvdStd = null;
    target.recyclerView = null;
  }
}
