/*
 * Binds WordListActivity's back button, title text, total text, refresh layout and list from a
 * view tree, and clears all five on unbind. The title and total are looked up under
 * textView_wordtitle and textView_wordtotal, so the layout has to define both.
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
 * Binds WordListActivity's view fields by id and clears them again on unbind.
 */
public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  public WordListActivity_ViewBinding(WordListActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WordListActivity_ViewBinding(WordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name goes into the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_wordtitle, "field 'textViewTitle'", TextView.class);
    // textViewTotal is a field only this word list screen binds.
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textView_wordtotal, "field 'textViewTotal'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second unbind throws instead of running again.
    this.target = null;

    target.iv_back = null;
    target.textViewTitle = null;
    target.textViewTotal = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
