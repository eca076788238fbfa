/*
 * Lets a screen hide the soft keyboard when the user touches outside the focused text field.
 * isShouldHideKeyboard decides whether the touch is outside, and hideKeyboard then dismisses the
 * keyboard for a window token.
 */
package com.jalvivan.englishlistener.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoradHelper {
    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // Window coordinates, so the event must be in window coordinates too, as an activity's
            // dispatchTouchEvent gives them.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // Strict comparisons: a touch exactly on the edge counts as outside. For a field at
            // left 100 and 200 wide, x = 150 is inside and x = 300 is outside.
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        // Any other focused view, or none, keeps the keyboard.
        return false;
    }

    public static void hideKeyboard(Context context, IBinder token) {
        // A null token, as from a view not attached to a window, does nothing.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was forced open with SHOW_FORCED on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
