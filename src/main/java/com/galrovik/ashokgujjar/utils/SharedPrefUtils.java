/*
 * Wraps the app's private preferences file with typed setters, getters that fall back to the
 * caller's default, and a clear used by logout. Every write goes through apply, so it returns
 * before the disk write while later reads already see the new value.
 */
package com.galrovik.ashokgujjar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (the logged-in user), in one SharedPreferences file.
 */
public class SharedPrefUtils {

    private static final String PREF_NAME = "app_pref";
    private SharedPreferences mPreferences;

    private SharedPrefUtils(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences per file, so each instance reads and writes the same values.
     */
    public static SharedPrefUtils getInstance(Context context) {
        return new SharedPrefUtils(context);
    }

    public void setValue(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException rather than
        // returning the default.
        return mPreferences.getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
