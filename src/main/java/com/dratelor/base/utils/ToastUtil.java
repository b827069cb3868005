/*
 * Static wrappers over Toast.makeText(...).show(); the resource form without a duration passes
 * LENGTH_SHORT to the three-argument one. Calls need a thread with a Looper, normally the UI
 * thread.
 */
package com.dratelor.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts; the duration is Toast.LENGTH_SHORT unless given.
 */
public class ToastUtil {

    public static void show(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
