/*
 * Runs the whole app start from the manifest's launcher and prints and saves what appears, outside
 * the normal test suite. The test server, permission and media helpers from TestSupport must run
 * first, because the launcher's screens contact the servers and use the player as soon as they are
 * set up. The launcher activity is found by querying the package manager rather than by naming a
 * class. The test then pumps the main looper until the launcher starts another activity and builds
 * that one by hand, because Robolectric never starts the next activity by itself. Finally it waits
 * a fixed time, lists the visible texts and draws the decor view into a PNG file.
 */
package com.jalvivan.englishlistener;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The app's start under Robolectric, its host (not part of `mvn test`; the README's start command
 * runs it): starts the stand-in servers, grants the runtime permissions, supplies media info,
 * launches the manifest's launcher activity, follows it to the next screen, prints the screen shown
 * and its texts, and saves a PNG of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // These three calls must come before any activity is built: the screens send requests and
        // prepare media players during setup.
        TestSupport.startServers();
        TestSupport.grantPermissions();
        TestSupport.supplyMediaInfo();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query is limited to this package through setPackage, so only the app's own
        // MAIN/LAUNCHER activities are returned; if the manifest declares none, get(0) throws
        // IndexOutOfBoundsException.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate and resume, so its views
        // are laid out and its start-up code has run.
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        System.out.println("Started: " + launcher.getName() + " " + TestSupport.visibleTexts(splash));

        // A one-element array lets the lambda hand the found intent back out, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        TestSupport.await("the launcher to open the next screen", () -> {
            // idleFor advances Robolectric's paused main-looper clock by 200 ms on each poll, so
            // delayed runnables such as a splash timer become due; a plain idle() would never move
            // that clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        // getComponent() is read directly, so this expects the launcher to start an explicit
        // intent.
        Class<? extends Activity> shownClass = Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(shownClass, next[0]).setup().get();
        // Give the screen's first answers (login, the first page of videos) time to arrive.
        TestSupport.idleUntil(() -> false, Long.getLong("start.wait", 3000));

        // Texts are gathered depth-first from the decor view, so they print in layout order and
        // skip hidden subtrees.
        System.out.println("Shown: " + shownClass.getName());
        for (String text : TestSupport.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        save(shown.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Relies on the NATIVE graphics mode set on the class so that draw() paints real pixels; a
     * view with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    private static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs creates the target directory when it is missing; its result is ignored because
        // the directory may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
