/*
 * Provides static helpers that every Robolectric test here shares. Setup helpers start the stub
 * servers on the ports read from the app's own URL resources, grant runtime permissions and give
 * media players a fixed length. Wait helpers repeatedly drain the paused main looper while real
 * wall-clock time passes, so answers from background threads can post back and be handled. View
 * helpers walk a view tree for its shown texts and send a simple touch drag.
 */
package com.jalvivan.englishlistener;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * The host's part for the tests and the start: the stand-in servers on the ports the app's
 * settings name, granted permissions, media info for Robolectric's MediaPlayer, and a main looper
 * drained until the answers from the io threads have arrived.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-ins (once per JVM) and gives them fresh data. */
    public static void startServers() {
        // The ports come from the app's string resources, so the servers listen wherever the app
        // will connect; reset() runs on every call, so each test starts from the same data even
        // though start() only takes effect once per JVM.
        StubServers.start(port(R.string.base_url), port(R.string.trans_api_url));
        StubServers.reset();
    }

    private static int port(int setting) {
        // Only the port of the configured URL is used; Uri.getPort returns -1 when the URL names
        // no port explicitly.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(setting)).getPort();
    }

    /** What a device gives an app whose user said yes to every runtime permission. */
    public static void grantPermissions() {
        // The application's shadow reports these four permissions as granted, so permission checks
        // pass without any dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    /** Every audio or video source plays for a minute; calls in a wrong state fail as on a device. */
    public static void supplyMediaInfo() {
        // EMULATE makes Robolectric's MediaPlayer behave like a device when it is called in the
        // wrong state, instead of only logging the call.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        // Every data source gets a duration of 60000 ms and a preparation delay of 0 ms, so
        // prepare completes without waiting on the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Drains the main looper until cond holds (answers arrive from other threads). */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        // The deadline is measured in real time rather than the looper's clock, because the
        // awaited answers come from real background threads.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // The condition is checked only after a drain, so it is tested at least once even with
            // a timeout of 0.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            // The deadline is checked after the condition, so a condition that becomes true on the
            // last pass still counts; with 300 ms and a condition that never holds, the loop runs
            // about 30 passes and returns false.
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before returning false, so the caller can still
                // see the interruption.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** idleUntil with ten seconds, failing the test when cond never holds. */
    public static void await(String what, BooleanSupplier cond) {
        if (!idleUntil(cond, 10000)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped together with its whole subtree, even if its
        // children are themselves marked VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, and because Button and EditText extend TextView, their
        // texts are included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion is depth-first pre-order, so a parent's text comes before its children's
            // texts, and children appear in the order of their indexes.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A drag on the view itself (dy < 0 pulls up). */
    public static void drag(View v, float dy) {
        // All three events share the same down time t and are sent only to v, with metaState 0.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        // The drag starts at the view's centre; with a height of 400 and dy of -300, DOWN is at y
        // 200 and MOVE and UP are at y -100, above the view's top edge.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The shown texts of an activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
