package com.dratelor.guest.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the guest screens: onCreate runs initSettings() then initUi(); saveSettings() and
 * freeMe() run as the screen goes away.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    /** The title bar's layout, or -1 for none. */
    protected abstract int getTitleLayout();

    protected abstract void initUi();

    protected abstract void initSettings();

    protected abstract void saveSettings();

    protected abstract void freeMe();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSettings();
        initUi();
    }

    @Override
    protected void onDestroy() {
        saveSettings();
        freeMe();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the screen's @AfterPermissionGranted method once all it asked for is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
