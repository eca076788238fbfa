/*
 * ButterKnife binding for HelpFeedbackActivity. The constructor finds six views under a root view
 * and stores them in the activity's fields. It then wires the tv_fs, tv_qq_fz and tv_wx_fz views
 * to call btn_Login_Click with the clicked view, so that handler must tell the three apart by
 * view. unbind reverses both steps, once. Any missing id or wrong view type throws, and the
 * message names the field or method.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.englishlistener.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;

    /**
     * The three clickable views are kept here so that unbind can detach their listeners and then
     * drop the references.
     */
    private View view7f090446;
    private View view7f090461;
    private View view7f090472;

    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        target.et_context = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'et_context'", EditText.class);
        target.tv_input_sum = Utils.findRequiredViewAsType(source, R.id.tv_input_sum, "field 'tv_input_sum'", TextView.class);
        target.tv_fs_erro = Utils.findRequiredViewAsType(source, R.id.tv_fs_erro, "field 'tv_fs_erro'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        target.et_lxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'et_lxfs'", EditText.class);
        view7f090446 = Utils.findRequiredView(source, R.id.tv_fs, "method 'btn_Login_Click'");
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it on the next main-thread pass. A second tap in the same burst is therefore
        // dropped, even when it lands on another of these views.
        view7f090446.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view7f090461 = Utils.findRequiredView(source, R.id.tv_qq_fz, "method 'btn_Login_Click'");
        view7f090461.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
        view7f090472 = Utils.findRequiredView(source, R.id.tv_wx_fz, "method 'btn_Login_Click'");
        view7f090472.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_Login_Click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_context = null;
        target.tv_input_sum = null;
        target.tv_fs_erro = null;
        target.tv_qq = null;
        target.tv_wx = null;
        target.et_lxfs = null;

        // Listeners are removed before the references are nulled, so the views stop holding the
        // activity through the anonymous listeners.
        view7f090446.setOnClickListener(null);
        view7f090446 = null;
        view7f090461.setOnClickListener(null);
        view7f090461 = null;
        view7f090472.setOnClickListener(null);
        view7f090472 = null;
    }
}
