/*
 * Connects TalkListFragment's RecyclerView field to the inflated layout. The constructor looks the
 * view up by id under the given root, and unbind clears the field and the stored fragment.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class TalkListFragment_ViewBinding implements Unbinder {
  private TalkListFragment target;

  public TalkListFragment_ViewBinding(TalkListFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not a RecyclerView. The message
    // names the field.
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalkListFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContentList = null;
  }
}
