/*
 * Binds views from a MineActivity layout into the activity's fields and sends clicks on eight
 * views to its btn_Login_Click method, under Butter Knife's Unbinder contract. The constructor
 * looks each view up by id under a root view, casting where the field has a specific type. It
 * keeps references to the clicked views so unbind can later detach their listeners. unbind clears
 * the activity's fields and listeners and nulls target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.view.XCRoundImageView;

public class MineActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null means the bindings are already cleared.
     */
    private MineActivity target;

    /**
     * Kept only so unbind can remove each listener, because every listener captures target.
     */
    private View ivBuyVipView;
    private View rlGwhpView;
    private View rlBzfkView;
    private View rlFxhyView;
    private View rlYszcView;
    private View rlGywmView;
    private View rlBbgxView;
    private View llLoginView;

    public MineActivity_ViewBinding(MineActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", XCRoundImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_vesion = Utils.findRequiredViewAsType(source, R.id.tv_vesion, "field 'tv_vesion'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.rl_tcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rl_tcdl'", RelativeLayout.class);
        target.rl_zx = Utils.findRequiredViewAsType(source, R.id.rl_zx, "field 'rl_zx'", RelativeLayout.class);
        View view;
        // A single lookup serves both the field and the click binding, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_buy_vip, "field 'mIvBuyVip' and method 'btn_Login_Click'");
        target.mIvBuyVip = Utils.castView(view, R.id.iv_buy_vip, "field 'mIvBuyVip'", ImageView.class);
        ivBuyVipView = view;
        // A DebouncingOnClickListener ignores a quick second tap, on this or another debounced
        // view, until the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so the single handler can tell the sources
                // apart by view id.
                target.btn_Login_Click(p0);
            }
        });
        target.mLlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
        target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
        // No field is bound for this id; the view only gets a listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.rl_gwhp, "method 'btn_Login_Click'");
        rlGwhpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bzfk, "method 'btn_Login_Click'");
        rlBzfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fxhy, "method 'btn_Login_Click'");
        rlFxhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'btn_Login_Click'");
        rlYszcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gywm, "method 'btn_Login_Click'");
        rlGywmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bbgx, "method 'btn_Login_Click'");
        rlBbgxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        // ll_login is routed to the same handler as the buy-VIP image and the rows above it.
        view = Utils.findRequiredView(source, R.id.ll_login, "method 'btn_Login_Click'");
        llLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the view fields that were
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call fails at the guard above.
        this.target = null;

        target.img_user = null;
        target.tv_user_name = null;
        target.tv_vesion = null;
        target.ll_view = null;
        target.rl_tcdl = null;
        target.rl_zx = null;
        target.mIvBuyVip = null;
        target.mLlVip = null;
        target.mTvVip = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that reference the activity.
        ivBuyVipView.setOnClickListener(null);
        ivBuyVipView = null;
        rlGwhpView.setOnClickListener(null);
        rlGwhpView = null;
        rlBzfkView.setOnClickListener(null);
        rlBzfkView = null;
        rlFxhyView.setOnClickListener(null);
        rlFxhyView = null;
        rlYszcView.setOnClickListener(null);
        rlYszcView = null;
        rlGywmView.setOnClickListener(null);
        rlGywmView = null;
        rlBbgxView.setOnClickListener(null);
        rlBbgxView = null;
        llLoginView.setOnClickListener(null);
        llLoginView = null;
    }
}
