/*
 * Small helpers that are static and shared process-wide: a tap throttle, a per-install id, the
 * login flag and its reset, and an EditText input filter. The id and login helpers read and write
 * through MySharedPreferences, using the "Device" and "Shared" files.
 */
package com.jalvivan.englishlistener.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.UUID;

public class CommUtils {
    /**
     * Milliseconds; a tap closer than this to the previous one counts as a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    /**
     * One timestamp for the whole process, so a tap on one button within 500 ms of a tap on any
     * other also counts as too fast; starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    /**
     * True when this touch comes less than DOUBLE_CLICK_INTERVAL ms after the last one.
     */
    public static boolean checkDoubleClick() {
        long now = System.currentTimeMillis();
        boolean tooFast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        // Updated even when the tap is rejected: taps at 1000, 1400 and 1800 ms are 400 ms apart
        // each time, so both the second and the third return true.
        lastClickTime = now;
        return tooFast;
    }

    /**
     * The same id on every start of one install. It lives in its own preference file, so clearing
     * the "Shared" file keeps it.
     */
    public static String getUniqueID(Context context) {
        MySharedPreferences device = new MySharedPreferences(context, "Device");
        // With "" as the default, getValue reads a string, so the cast holds.
        String id = (String) device.getValue("deviceId", "");
        if (id == null || id.isEmpty()) {
            // 32 hex characters, the random UUID with its four hyphens removed; it is stored at
            // once so later calls return the same value.
            id = UUID.randomUUID().toString().replace("-", "");
            device.putValue("deviceId", id);
        }
        return id;
    }

    /**
     * Logged in with an account: the flag the login screens save, cleared on logout.
     */
    public static boolean isLogin(Context context) {
        // A Boolean default makes getValue read a boolean; a value stored under "isLogin" with
        // another type would throw on reading.
        return (Boolean) new MySharedPreferences(context, "Shared").getValue("isLogin", false);
    }

    /**
     * Logout: the login flag and the account's token and details go; account and password stay.
     */
    public static void clearLogin(Context context) {
        MySharedPreferences preferences = new MySharedPreferences(context, "Shared");
        preferences.putValue("isLogin", false);
        // Keys are overwritten with "", not removed, so a later read returns "" whatever default
        // the reader passes.
        for (String key : new String[]{"token", "loginType", "userId", "userName", "userIcon"}) {
            preferences.putValue(key, "");
        }
    }

    /**
     * Keeps spaces out of the text and caps its length at maxLength.
     */
    public static void setEditTextInhibitInputSpaceAndTextLength(EditText editText, int maxLength) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            // Returning null keeps the typed text as is; otherwise the replacement is inserted, so
            // pasting "a b" enters "ab".
            return text.contains(" ") ? text.replace(" ", "") : null;
        };
        // setFilters replaces every filter already on the view, including a length limit set in
        // the layout.
        editText.setFilters(new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLength)});
    }
}
