package com.dratelor.guest.commons;

/**
 * The guest screens' name for the app's settings.
 */
public class MySharedPreference extends com.dratelor.base.utils.MySharedPreference {
}
