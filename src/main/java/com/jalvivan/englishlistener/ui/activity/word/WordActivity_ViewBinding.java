/*
 * Binds WordActivity's refresh layout, back button, list and title from its view tree, and sets
 * them back to null on unbind. unbind may be called only once.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds WordActivity's view fields by id and clears them again on unbind.
 */
public class WordActivity_ViewBinding implements Unbinder {
  private WordActivity target;

  public WordActivity_ViewBinding(WordActivity target) {
    // Uses the decor view, so the content view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WordActivity_ViewBinding(WordActivity target, View source) {
    this.target = target;

    // Each lookup stands on its own, so the order is free; a missing id or wrong type throws, and
    // the quoted field name goes into the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WordActivity target = this.target;
    // The first unbind clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.iv_back = null;
    target.mRecyclerView = null;
    target.textViewTitle = null;
  }
}
