/*
 * Collects feedback text and an optional contact and sends them through the presenter, and copies
 * the QQ and WeChat ids shown on screen to the clipboard. A text watcher keeps a character counter
 * in step with the feedback field. Empty input and server rejections appear in an inline error
 * line, while network errors are toasted. A successful send toasts and closes the screen.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.FeedBackBean;
import com.jalvivan.englishlistener.ui.contract.HelpFeedbackContract;
import com.jalvivan.englishlistener.ui.presenter.HelpFeedbackPresenter;

/**
 * Help and feedback: sends the feedback text with an optional contact, copies the QQ / WeChat ids.
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter> implements HelpFeedbackContract.View {
    @BindView(R.id.et_context)
    EditText et_context;
    @BindView(R.id.tv_input_sum)
    TextView tv_input_sum;
    /**
     * Inline error line: showError makes it visible, and a send attempt hides it again.
     */
    @BindView(R.id.tv_fs_erro)
    TextView tv_fs_erro;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.et_lxfs)
    EditText et_lxfs;

    @Override
    protected int getLayout() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The counter starts at 0 because the feedback field is empty when the screen opens.
        tv_input_sum.setText(getString(R.string.mine_feedback_count, 0));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        et_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so its length is the total count, e.g. pasting 12
                // characters into a field holding 3 shows 15.
                tv_input_sum.setText(getString(R.string.mine_feedback_count, s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.tv_fs, R.id.tv_qq_fz, R.id.tv_wx_fz})
    void btn_Login_Click(View v) {
        switch (v.getId()) {
            case R.id.tv_fs:
                // Trimmed, so blank or whitespace-only feedback gets the inline error and no
                // request is sent.
                String content = et_context.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showError(getString(R.string.mine_feedback_empty));
                    break;
                }
                // Clears an earlier error before sending; a rejected answer sets it again through
                // showError.
                tv_fs_erro.setVisibility(View.GONE);
                FeedBackBean bean = new FeedBackBean();
                bean.setContent(content);
                // The contact is optional and sent after trimming, even when empty.
                bean.setContact(et_lxfs.getText().toString().trim());
                mPresenter.feedBack(bean);
                break;
            case R.id.tv_qq_fz:
                // Copies whatever the id text view currently shows, so changing the layout text
                // changes what is copied.
                copy(tv_qq.getText());
                break;
            case R.id.tv_wx_fz:
                copy(tv_wx.getText());
                break;
        }
    }

    private void copy(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        show_Toast(getString(R.string.mine_copied));
    }

    private void showError(String text) {
        tv_fs_erro.setText(text);
        tv_fs_erro.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpError(String e) {
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(BaseResponse response) {
        if (response.isSuccess()) {
            show_Toast(getString(R.string.mine_feedback_success));
            // The screen closes only on success, so after a failed send the typed text stays for
            // another try.
            finish();
        } else {
            showError(response.getMsg());
        }
    }
}
