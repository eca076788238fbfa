// Stand-in for the Support Library's AppCompatActivity, the class JiaoZi player 7.1.0 (built before
// AndroidX) tests a context against before using it as an activity. The app's screens are AndroidX
// activities, never this class, so the player takes its plain Activity path.
package android.support.v7.app;

import android.app.Activity;

/**
 * Empty body: the Support Library class extends FragmentActivity and adds action bar and theme
 * support, while this one adds nothing to Activity.
 */
public class AppCompatActivity extends Activity {
}
