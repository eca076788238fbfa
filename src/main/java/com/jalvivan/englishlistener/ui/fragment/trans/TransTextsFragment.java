/*
 * Lets the user type text, send it for translation and see the result; initViewAndData only
 * registers listeners. A tap on the translate button reads the edit text and shows a toast if it
 * is empty. Otherwise it starts a background thread that calls TransApi and parses the returned
 * JSON with Gson into TranslateResult. The dst strings are then posted back through a Handler and
 * joined into the result view. A TextWatcher keeps the character count label in step with the
 * input.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.sdk.BaiduTranslate.TransApi;
import com.jalvivan.englishlistener.sdk.BaiduTranslate.TranslateResult;
import com.jalvivan.englishlistener.ui.contract.TransTextsContract;
import com.jalvivan.englishlistener.ui.presenter.TransTextsPresenter;
import com.jalvivan.englishlistener.utils.CommUtils;

import java.util.List;

/**
 * texts 翻译
 */
public class TransTextsFragment extends BaseMvpFragment<TransTextsPresenter> implements TransTextsContract.View, View.OnClickListener {

    @BindView(R.id.et_context)
    EditText multiLineEditText;

    @BindView(R.id.tv_input_sum)
    TextView tv_input_sum;

    @BindView(R.id.bt_trans)
    TextView tvTrans;

    @BindView(R.id.text_result)
    TextView textViewResult;

    /**
     * Attaches an empty bundle, so getArguments() is non-null even though no values are stored.
     */
    public static TransTextsFragment newInstance() {
        Bundle args = new Bundle();
        TransTextsFragment fragment = new TransTextsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void httpError(String message) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trans_texts;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initListener();
    }

    private void initListener() {
        // The click handling lives in this anonymous listener, with getInfo and sentRequest as its
        // private helpers.
        tvTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInfo();
            }

            private void getInfo() {
                String query = multiLineEditText.getText().toString();
                // TextUtils.isEmpty is true only for an empty string, so input made only of spaces
                // still goes on to the request.
                if (TextUtils.isEmpty(query)) {
                    Toast.makeText(getActivity(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                sentRequest(query);
            }

            private void sentRequest(String query) {
                // The Handler is created in the click callback on the main thread, so it is tied
                // to the main Looper. Work posted to it runs where the views may be changed.
                Handler handler = new Handler();
                // The translation call and the JSON parsing run on this new thread, so the click
                // returns at once. Each tap starts a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TransApi api = new TransApi();
                        String json = api.getTransResult(query, "auto", "auto");
                        Gson gson = new Gson();
                        TranslateResult translateResult = gson.fromJson(json, TranslateResult.class);
                        List<TranslateResult.TransResultBean> trans_result = translateResult.getTrans_result();
                        // Gson leaves trans_result null when the JSON has no such field. In that
                        // case the thread prints a console message and ends, and the result view
                        // keeps its old text.
                        if (trans_result == null) {
                            System.out.println("请重新发送请求");
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Each entry adds a newline before its dst, so results a and b
                                // give a newline, a, a newline, b, starting with a blank line. An
                                // empty list sets an empty string.
                                String resultText = "";
                                for (TranslateResult.TransResultBean s : trans_result) {
                                    resultText += "\n" + s.getDst();
                                }
                                textViewResult.setText(resultText);
                            }
                        });
                    }
                }).start();
            }
        });

        // The input bound of 500 is given to CommUtils before the watcher is attached, and the
        // watcher below reports the count of what is currently typed.
        CommUtils.setEditTextInhibitInputSpaceAndTextLength(multiLineEditText, 500);
        multiLineEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The count is taken after trim, so leading and trailing spaces are not counted: the
            // input "  hi " shows 2.
            @Override
            public void afterTextChanged(Editable s) {
                // show the current input length
                tv_input_sum.setText(String.valueOf(multiLineEditText.getText().toString().trim().length()));
            }
        });
    }

}
