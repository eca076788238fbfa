/*
 * Voice translation screen: while the user holds a button, it records speech in the chosen source
 * language and shows the recognized text and its translation. initViewAndData fills two language
 * spinners, asks for permissions and wires the button. The recognition client and its config exist
 * only after initClient, which runs at once below API 23, or from onRequestPermissionsResult once
 * every permission is granted. Until then client is null and a press only shows a toast. Pressing
 * starts recognition and a looping wave overlay, and releasing stops both. The client's listener
 * writes partial text to readingText and final results to resultText.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.translate.asr.TransAsrClient;
import com.baidu.translate.asr.TransAsrConfig;
import com.baidu.translate.asr.data.Language;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.sdk.BaiduTranslate.adapter.LanguageAdapter;
import com.jalvivan.englishlistener.ui.contract.TransVoiceContract;
import com.jalvivan.englishlistener.ui.presenter.TransVoicePresenter;

/**
 * 语音翻译
 */
public class TransVoiceFragment extends BaseMvpFragment<TransVoicePresenter> implements TransVoiceContract.View, View.OnClickListener {

    @BindView(R.id.result_text)
    TextView resultText;

    @BindView(R.id.to_lang_spinner)
    Spinner toSpinner;

    @BindView(R.id.from_lang_spinner)
    Spinner fromSpinner;

    @BindView(R.id.hold_speak_btn)
    ImageView imageView_btn;

    @BindView(R.id.image_vocie_wave)
    ImageView imageView_wave;

    @BindView(R.id.text_isreading)
    TextView readingText;


    @BindView(R.id.constraintlayout_wave)
    ConstraintLayout constraintLayout;

    /**
     * Null until initClient runs; the touch listener tests it before any use, and startRecognize
     * and stopRecognize rely on that test.
     */
    private TransAsrClient client;

    /**
     * Built together with client; startRecognize rewrites its options and applies it to the client
     * again before each recognition.
     */
    private TransAsrConfig config;

    private static final String TAG = "MainActivity";

    /**
     * Lets onRequestPermissionsResult pick out the answer to the request made in checkPermission.
     */
    private static final int PERMISSION_REQUEST_CODE = 2014;

    /**
     * fromAdapter offers only the languages from getAsrAvailableLanguages, while toAdapter offers
     * every Language value; the spinner listeners read items from them by position.
     */
    private LanguageAdapter fromAdapter;

    private LanguageAdapter toAdapter;

    /**
     * Current source and target languages; the spinner listeners overwrite these, and each press
     * passes the values held at that moment to startRecognize.
     */
    private Language fromLang = Language.Chinese;

    private Language toLang = Language.English;

    public static TransVoiceFragment newInstance() {
        Bundle args = new Bundle();
        TransVoiceFragment fragment = new TransVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trans_voice;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * initLang runs before the touch listener is set, so the spinners and language fields are
     * ready before any press. checkPermission returns before the user answers, so the listener
     * must cope with a null client.
     */
    @Override
    protected void initViewAndData() {
        initLang();
        checkPermission();
        imageView_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes ACTION_DOWN; without that, the view would not receive
                // the matching ACTION_UP (or ACTION_CANCEL) that stops recognition.
                // Without the audio permissions there is no client: a press only says so.
                if (client == null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        Toast.makeText(getActivity(), R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // UP and CANCEL are handled alike, so recording also stops when a parent view
                // takes over the gesture and sends CANCEL instead of UP.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setPressed(true);
                        startRecognize();
                        showDialog();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setPressed(false);
                        stopRecognize();
                        hideDialog();
                        break;
                }
                return true;
            }

            // The cast relies on showDialog having set the animated background earlier in the same
            // gesture; clearing readingText drops this press's partial text.
            private void hideDialog(){
                readingText.setText("");
                constraintLayout.setVisibility(View.GONE);
                AnimationDrawable animaition = (AnimationDrawable) imageView_wave.getBackground();
                animaition.stop();
            }
           // Setting the background resource on every press gives a fresh drawable starting at its
           // first frame; setOneShot(false) keeps it looping until hideDialog stops it.
           private void showDialog(){
               constraintLayout.setVisibility(View.VISIBLE);
               imageView_wave.setBackgroundResource(R.drawable.anim_voice_reading);
               AnimationDrawable animaition = (AnimationDrawable) imageView_wave.getBackground();
               animaition.setOneShot(false);
               animaition.start();
           }

            // Clears the previous answer, sets the options and reapplies config so they take
            // effect for this start; recognition uses fromLang and toLang as they are at the
            // moment of the press.
            private void startRecognize() {
                Log.d(TAG, "开始语音识别");
                resultText.setText("");
                config.setPartialCallbackEnabled(true);
                config.setAutoPlayTts(true);
                config.setTtsEnglishType(0);
                config.setRecognizeStartAudioRes(R.raw.bdspeech_recognition_start);
                client.setConfig(config);
                client.startRecognize(fromLang, toLang);
            }

            private void stopRecognize() {
                Log.d(TAG, "语音识别结束");
                client.stopRecognize();
            }
        });
    }

    /**
     * Any selection, including a spinner's initial one, replaces fromLang or toLang with the
     * adapter item at that position, so the field defaults hold only until a listener fires. The
     * closing setSelection(1) makes toLang the item at index 1 of Language.values().
     */
    private void initLang() {
        fromAdapter = new LanguageAdapter(getActivity());
        toAdapter = new LanguageAdapter(getActivity());
        fromAdapter.setLanguages(Language.getAsrAvailableLanguages());
        toAdapter.setLanguages(Language.values());
        fromSpinner.setAdapter(fromAdapter);
        toSpinner.setAdapter(toAdapter);
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fromLang = fromAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                toLang = toAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 默认中英
        toSpinner.setSelection(1);
    }

    /**
     * From API 23 the permissions are requested at runtime, and initClient waits for
     * onRequestPermissionsResult; on older versions they are granted at install, so the client is
     * made at once.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            final String[] permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            requestPermissions(permissions, PERMISSION_REQUEST_CODE);
        } else {
            initClient();
        }
    }

    /**
     * Creates the client from the config and registers a single listener for all results; this
     * must happen before any press can start recognition.
     */
    private void initClient() {
        config = new TransAsrConfig("YOUR_APP_ID", "YOUR_SECRET_KEY");
        client = new TransAsrClient(getActivity(), config);
        // Type 1 results replace readingText. Type 0 results append to resultText, which
        // startRecognize clears only at the next press, and any other type is ignored. A final
        // result with error 0 adds two lines: the recognized text and then the translation. Any
        // other error code adds one no-speech line and logs the code and message.
        client.setRecognizeListener((resultType, result) -> {
            // 1: 中间结果, 0: 最终结果
            if (resultType == 1) {
                Log.d(TAG, "中间识别结果：" + result.getAsrResult());
                // 这里只是简单显示下中间结果
                readingText.setText(result.getAsrResult());
            } else if (resultType == 0){
                if (result.getError() == 0) {
                    Log.d(TAG, "最终识别结果：" + result.getAsrResult());
                    Log.d(TAG, "翻译结果：" + result.getTransResult());
                    resultText.append(getString(R.string.asr_result_title, result.getAsrResult()));
                    resultText.append("\n");
                    resultText.append(getString(R.string.trans_result_title, result.getTransResult()));
                    resultText.append("\n");
                } else {
                    Log.d(TAG, "语音翻译出错 错误码：" + result.getError() + " 错误信息：" + result.getErrorMsg());
                    resultText.append(getString(R.string.trans_asr_nospeak));
                    resultText.append("\n");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void httpError(String e) {
        //失败回调
    }

    /**
     * granted stays true only if every entry equals PERMISSION_GRANTED, and the loop stops at the
     * first other value. For {GRANTED, DENIED, GRANTED} it breaks at index 1 and shows the toast.
     * An empty grantResults leaves granted true, so initClient runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                boolean granted = true;
                boolean permissionChecked = true;
                for (int result : grantResults) {
                    permissionChecked = permissionChecked && (result == PackageManager.PERMISSION_GRANTED);
                    if (!permissionChecked) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    initClient();
                } else {
                    Toast.makeText(getActivity(), R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
