// Stand-in for the Support Library's ContextThemeWrapper, which JiaoZi player 7.1.0 (built before
// AndroidX) tests a context against; no context of this AndroidX app is one, so the player takes its
// plain Activity path.
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Keeps no theme: the Support Library class holds a theme resource and overrides getTheme, which
 * this class does not.
 */
public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
