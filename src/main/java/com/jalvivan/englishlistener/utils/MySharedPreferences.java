/*
 * Wraps one named SharedPreferences file so callers store and read values without naming their
 * type. putValue picks the typed setter from the value's runtime class, and getValue picks the
 * typed getter from the class of the default. A key must therefore always be read with a default
 * of the type it was written with.
 */
package com.jalvivan.englishlistener.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preference file; values are read back with the type of the default given.
 */
public class MySharedPreferences {
    private final SharedPreferences preferences;

    public MySharedPreferences(Context context, String fileName) {
        // MODE_PRIVATE: only this app can read the file.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type is stored as its text, so a Double 1.5 becomes "1.5" and must later
            // be read with a String default. A null value removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply() writes to disk in the background; the value is readable from memory at once.
        editor.apply();
    }

    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            // If the key holds another type, SharedPreferences throws ClassCastException instead
            // of returning the default.
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        // A null default also lands here; any default of an unhandled type, such as a Double,
        // fails this cast with ClassCastException.
        return preferences.getString(key, (String) defaultValue);
    }

    public void clear() {
        // Removes every key in this one file; other files, such as "Device", are untouched.
        preferences.edit().clear().apply();
    }
}
