/*
 * ButterKnife binding for MainActivity. The constructor finds nine views under a root view and
 * stores them in the activity's fields: a layout, an image view and a text view for each of the
 * home, trans and mine tabs. unbind sets those fields and its own activity reference back to null.
 * Each lookup throws if the id is absent or the view is of another type, and the message names the
 * field. No listeners are set here, so unbind has only fields to clear.
 */
package com.jalvivan.englishlistener.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must be called after setContentView,
     * or the lookups throw.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.linearLayoutHome = Utils.findRequiredViewAsType(source, R.id.ll_bt_home, "field 'linearLayoutHome'", LinearLayout.class);
        target.linearLayoutTrans = Utils.findRequiredViewAsType(source, R.id.ll_bt_trans, "field 'linearLayoutTrans'", LinearLayout.class);
        target.linearLayoutMine = Utils.findRequiredViewAsType(source, R.id.ll_bt_mine, "field 'linearLayoutMine'", LinearLayout.class);
        target.mImageViewBtHome = Utils.findRequiredViewAsType(source, R.id.iv_bt_home, "field 'mImageViewBtHome'", ImageView.class);
        target.mImageViewBtTrans = Utils.findRequiredViewAsType(source, R.id.iv_bt_trans, "field 'mImageViewBtTrans'", ImageView.class);
        target.mImageViewBtMine = Utils.findRequiredViewAsType(source, R.id.iv_bt_mine, "field 'mImageViewBtMine'", ImageView.class);
        target.textViewHome = Utils.findRequiredViewAsType(source, R.id.tv_bt_home, "field 'textViewHome'", TextView.class);
        target.textViewTrans = Utils.findRequiredViewAsType(source, R.id.tv_bt_trans, "field 'textViewTrans'", TextView.class);
        target.textViewMine = Utils.findRequiredViewAsType(source, R.id.tv_bt_mine, "field 'textViewMine'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Unbinding twice throws rather than passing silently, because target is null after the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linearLayoutHome = null;
        target.linearLayoutTrans = null;
        target.linearLayoutMine = null;
        target.mImageViewBtHome = null;
        target.mImageViewBtTrans = null;
        target.mImageViewBtMine = null;
        target.textViewHome = null;
        target.textViewTrans = null;
        target.textViewMine = null;
    }
}
