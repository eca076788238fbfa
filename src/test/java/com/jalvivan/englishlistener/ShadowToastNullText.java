/*
 * Replaces Robolectric's static Toast.makeText so that a null text reaches the stock shadow as an
 * empty string, which avoids the exception it otherwise throws.
 */
package com.jalvivan.englishlistener;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host fix: Android's Toast.makeText takes a null text (ToastUtils sets the text afterwards), but
 * Robolectric's toast shadow throws on it. Registered in robolectric.properties.
 */
@Implements(Toast.class)
public class ShadowToastNullText extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Only null is replaced; any other text, including an empty one, is passed on unchanged
        // with the same context and duration.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
