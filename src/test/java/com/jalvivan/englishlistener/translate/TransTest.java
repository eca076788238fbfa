/*
 * Robolectric tests of the translate tab of the main screen. setUp opens MainActivity, taps the
 * translate button and keeps the TransFragment; its ViewPager holds a text page, a voice page and
 * a photo page. Speech and camera input are supplied through the system properties baidu.asr.heard
 * and camerakit.picture. setUp clears both, so a test that sets neither hears nothing and takes a
 * blank frame. Native graphics mode lets the photo test draw real text into a bitmap.
 */
package com.jalvivan.englishlistener.translate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.TestSupport;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.fragment.TransFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransVoiceFragment;
import com.xuexiang.xui.adapter.FragmentAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransTest {
    /**
     * Holds the picture file; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainActivity activity;
    private TransFragment trans;

    @Before
    public void setUp() {
        TestSupport.startServers();
        System.clearProperty("baidu.asr.heard");
        System.clearProperty("camerakit.picture");
        // The main screen's own storage prompt was answered before, so the voice page's prompt
        // waits for the user's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_bt_trans).performClick();
        idle();
        // The last TransFragment found is kept. If none is attached, trans stays null and every
        // test fails on its first use.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TransFragment) {
                trans = (TransFragment) fragment;
            }
        }
    }

    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View page(int index) {
        ViewPager pager = trans.getView().findViewById(R.id.viewpager);
        // The page is selected and the looper is advanced so the pager creates it. Its view is
        // then taken from the adapter's fragment for that index.
        pager.setCurrentItem(index);
        idle();
        return ((FragmentAdapter<?>) pager.getAdapter()).getItem(index).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void textPageCountsAndTranslates() {
        TabLayout tabs = trans.getView().findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("文本", "语音", "拍照"), titles);

        View page = page(0);
        TextView input = page.findViewById(R.id.et_context);
        // The input is trimmed as it is set: " hello " becomes hello, and the counter shows its
        // length, 5.
        input.setText(" hello ");
        assertEquals("hello", input.getText().toString());
        assertEquals("5", text(page, R.id.tv_input_sum));
        // Each result starts with a newline. English input gives Chinese, Chinese gives English,
        // and each input line is translated onto its own line.
        assertTranslation(page, "\n你好");
        input.setText("你好世界");
        assertTranslation(page, "\nhello world");
        input.setText("hello\nworld");
        assertTranslation(page, "\n你好\n世界");
    }

    private static void assertTranslation(View page, String expected) {
        // The translation comes back from the server, so the result is awaited after the click.
        page.findViewById(R.id.bt_trans).performClick();
        TestSupport.await(expected, () -> expected.equals(text(page, R.id.text_result)));
    }

    @Test
    public void emptyTextShowsToastAndSendsNothing() {
        View page = page(0);
        page.findViewById(R.id.bt_trans).performClick();
        // Empty input gives a toast at once. The looper then runs a full second with a condition
        // that is never true, so any reply would have time to fill the result, which must stay
        // empty.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> false, 1000);
        assertEquals("", text(page, R.id.text_result));
    }

    /** The voice page after the user answered its permission request. */
    private TransVoiceFragment voicePage(int answer) {
        ViewPager pager = trans.getView().findViewById(R.id.viewpager);
        page(1);
        TransVoiceFragment voice = (TransVoiceFragment) ((FragmentAdapter<?>) pager.getAdapter()).getItem(1);
        // Opening the voice page must have requested RECORD_AUDIO. Robolectric records the request
        // but never answers it, so every permission asked gets the same answer, handed to the
        // fragment directly with request code 2014.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.RECORD_AUDIO));
        int[] answers = new int[asked.length];
        Arrays.fill(answers, answer);
        voice.onRequestPermissionsResult(2014, asked, answers);
        return voice;
    }

    private static List<String> shown(Spinner spinner) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Reads each entry's text from the adapter's dropdown views, which works without
            // opening the spinner.
            names.add(((TextView) spinner.getAdapter().getDropDownView(i, null, spinner)).getText().toString());
        }
        return names;
    }

    private static void touch(View view, int action) {
        // A single event at (0, 0) with time 0. The idle afterwards runs what the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle();
    }

    @Test
    public void voiceShowsPartialTextThenRecognisedAndTranslatedLines() {
        View page = voicePage(PackageManager.PERMISSION_GRANTED).getView();
        Spinner from = page.findViewById(R.id.from_lang_spinner);
        Spinner to = page.findViewById(R.id.to_lang_spinner);
        assertEquals(Arrays.asList("中文", "英语"), shown(from));
        assertEquals(Arrays.asList("中文", "英语"), shown(to));
        // The target language starts as English.
        assertEquals("英语", ((TextView) to.getSelectedView()).getText().toString());
        // Switched to English into Chinese to match the English speech heard below.
        from.setSelection(1);
        to.setSelection(0);
        idle();

        System.setProperty("baidu.asr.heard", "good morning");
        View button = page.findViewById(R.id.hold_speak_btn);
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, page.findViewById(R.id.constraintlayout_wave).getVisibility());
        // Partial text shows while the button is still held.
        assertEquals("good morning", text(page, R.id.text_isreading));
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, page.findViewById(R.id.constraintlayout_wave).getVisibility());
        // Each finished utterance appends a recognition line and a translation line, each ending
        // in a newline.
        String expected = "识别结果：good morning\n翻译结果：早上好\n";
        TestSupport.await(expected, () -> expected.equals(text(page, R.id.result_text)));
    }

    @Test
    public void voiceHavingHeardNothingAppendsNoSpeechLine() {
        View page = voicePage(PackageManager.PERMISSION_GRANTED).getView();
        View button = page.findViewById(R.id.hold_speak_btn);
        touch(button, MotionEvent.ACTION_DOWN);
        // Nothing was heard, so no partial text shows and lifting the finger appends the no-speech
        // line.
        assertEquals("", text(page, R.id.text_isreading));
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("没有检测到语音，请重试\n", text(page, R.id.result_text));
        // A cancelled gesture (a parent took it) ends the recognition like a lifted finger.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_CANCEL);
        assertEquals(View.GONE, page.findViewById(R.id.constraintlayout_wave).getVisibility());
        assertEquals("没有检测到语音，请重试\n", text(page, R.id.result_text));
    }

    @Test
    public void voicePermissionRefusedShowsToastAlsoOnPress() {
        View page = voicePage(PackageManager.PERMISSION_DENIED).getView();
        // A refused permission gives a toast as soon as the answer arrives. The toasts are reset
        // so the press below must raise its own, and no wave is shown.
        assertEquals("权限未授予，无法使用语音翻译", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        View button = page.findViewById(R.id.hold_speak_btn);
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("权限未授予，无法使用语音翻译", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.constraintlayout_wave).getVisibility());
    }

    @Test
    public void photoShowsPictureProgressThenTextAndTranslation() throws Exception {
        // A 640 × 240 white PNG with hello drawn 120 px high in black. Its path is handed to the
        // camera as the picture to return.
        Bitmap bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(120);
        canvas.drawText("hello", 80, 160, paint);
        File picture = tmp.newFile("hello.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camerakit.picture", picture.getPath());

        View page = page(2);
        ViewGroup camera = page.findViewById(R.id.camera_view);
        // The camera view shows an image before any photo is taken.
        assertNotNull(((ImageView) camera.getChildAt(0)).getDrawable());
        page.findViewById(R.id.iv_take_photo).performClick();
        idle();
        // Once the photo is taken it is shown, and the progress bar stays visible until
        // recognition answers. The result joins the recognised and translated text, with no
        // trailing newline.
        assertNotNull(((ImageView) page.findViewById(R.id.iv_photo)).getDrawable());
        View progress = page.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestSupport.await("the photo's text", () -> progress.getVisibility() == View.GONE);
        assertEquals("识别结果：hello\n翻译结果：你好", text(page, R.id.tv_ocr_result));
    }

    @Test
    public void photoOfBlankFrameShowsError() {
        View page = page(2);
        // No picture property is set, so the photo is a blank frame and recognition reports that
        // no text was found.
        page.findViewById(R.id.iv_take_photo).performClick();
        idle();
        View progress = page.findViewById(R.id.progress_bar);
        TestSupport.await("the photo's answer", () -> progress.getVisibility() == View.GONE);
        assertEquals("识别失败：no text", text(page, R.id.tv_ocr_result));
    }
}
