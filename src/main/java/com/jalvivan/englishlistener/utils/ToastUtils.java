/*
 * Shows a short or long toast. Any earlier toast is cancelled first, so rapid calls replace the
 * message on screen instead of queuing it. A null context returns without doing anything.
 */
package com.jalvivan.englishlistener.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Holds the most recent toast from either method. This lets a short toast cancel a pending
     * long one, and the other way round.
     */
    private static Toast toast = null;

    public static void shortShowStr(Context context, String content) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            toast.setText(content);
        } else {
            // The old toast is cancelled and a new one is built, rather than only changing its
            // text.
            toast.cancel();
            toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            toast.setText(content);
        }
        toast.show();
    }

    public static void longShowStr(Context context, String content) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
            toast.setText(content);
        } else {
            toast.cancel();
            toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
            toast.setText(content);
        }
        toast.show();
    }
}
