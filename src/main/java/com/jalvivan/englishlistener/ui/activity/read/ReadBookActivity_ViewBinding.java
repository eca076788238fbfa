/*
 * Binds ReadBookActivity's back button, title, list and refresh layout, and nulls them on unbind.
 * The back button and title come from title_left_imageview and text_title. So iv_back and
 * textViewTitle refer to views whose ids differ from those on the other read screen.
 */
package com.jalvivan.englishlistener.ui.activity.read;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

/**
 * Binds ReadBookActivity's view fields by id and clears them again on unbind.
 */
public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    // Searches the decor view, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReadBookActivity_ViewBinding(ReadBookActivity target, View source) {
    this.target = target;

    // A lookup throws if its id is absent or the view is not of the requested type, and the error
    // names the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'iv_back'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textViewTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    // target is set to null before the fields are, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.textViewTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
