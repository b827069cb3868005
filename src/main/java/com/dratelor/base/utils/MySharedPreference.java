package com.dratelor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.spinytech.macore.MaApplication;

/**
 * The app's settings. Each stored device is one JSON string (guid, nickname, user, pwd, ip,
 * port) under its guid.
 */
public class MySharedPreference {

    private static SharedPreferences getPreferences() {
        return MaApplication.getMaApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** The stored string, or "" when there is none. */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }
}
