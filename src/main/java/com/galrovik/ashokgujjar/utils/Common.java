/*
 * Static helpers shared by the screens: a connectivity check, the Android device id, readers for
 * the logged-in user's stored id, PIN and role, logout, and date and MIME-type formatting. The
 * user readers and logout all go through SharedPrefUtils, so they see what login stored and
 * nothing once a logout has cleared it.
 */
package com.galrovik.ashokgujjar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import com.galrovik.ashokgujjar.login.LoginActivity;

import java.net.URLConnection;
import java.util.Locale;

public class Common {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, the same as having no active network.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The logged-in user's PIN.
     */
    public static String getPassword(Context context) {
        return SharedPrefUtils.getInstance(context).getStringValue(Constants.SharedPref.PASSWORD, "");
    }

    public static int getUsersId(Context context) {
        // 0 when no user is stored, as after a logout.
        return SharedPrefUtils.getInstance(context).getIntValue(Constants.SharedPref.USER_ID, 0);
    }

    public static boolean isAdminRole(Context context) {
        // The match ignores case, so admin and Admin both count; with no stored type, the empty
        // default makes it false.
        return SharedPrefUtils.getInstance(context).getStringValue(Constants.SharedPref.USER_TYPE, "").equalsIgnoreCase("admin");
    }

    /**
     * Logs out: clears every stored value and opens the login screen as a new task.
     */
    public static void clearPrefAndLogin(Context context) {
        SharedPrefUtils.getInstance(context).clear();
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK drops every screen of the old task so Back cannot reach them, and it needs
        // NEW_TASK alongside it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Formats a date picker's day, zero-based month and year as dd-MM-yyyy.
     */
    public static String getDateFormat(int day, int month, int year) {
        // Month 0 from the picker becomes 01, and day 5 becomes 05.
        return String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year);
    }

    /**
     * The MIME type for the path's extension; the JVM's own table answers where Android's has none.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // For clip.mp4 the extension is mp4; if neither table knows the type, the result is null.
        return type != null ? type : URLConnection.guessContentTypeFromName(path);
    }
}
