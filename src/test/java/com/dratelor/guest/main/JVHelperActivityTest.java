/*
 * Tests the help screen's entries. FAQ opens the web screen, customer service shows a
 * not-supported toast, and the WeChat entry copies a name to the clipboard with a toast. Calling
 * the hotline goes through the CALL_PHONE permission first. getNextStartedActivity consumes
 * started intents one at a time, in start order.
 */
package com.dratelor.guest.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jovetech.CloudSee.guest.R;
import com.dratelor.guest.web.JVWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pub.devrel.easypermissions.AppSettingsDialog;

@RunWith(RobolectricTestRunner.class)
public class JVHelperActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each method, so each test gets its own activity and
     * shadow.
     */
    private final JVHelperActivity activity = Robolectric.setupActivity(JVHelperActivity.class);
    private final ShadowActivity shadow = shadowOf(activity);

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertDialerOpened() {
        // Consumes the next started intent, so each call checks exactly one dial.
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4005550100", dial.getDataString());
    }

    @Test
    public void helpCentreEntries() {
        click(R.id.rlyt_faq);
        Intent faq = shadow.getNextStartedActivity();
        assertEquals(JVWebViewActivity.class.getName(), faq.getComponent().getClassName());
        // Builds the web screen from the captured intent to check the title and page it takes from
        // it.
        JVWebViewActivity web = Robolectric.buildActivity(JVWebViewActivity.class, faq).setup().get();
        assertEquals(app.getString(R.string.help_faq), web.getTitle().toString());
        // The page is expected as the first child of the content view.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://www.vendor-help.example/Android/", shadowOf(page).getLastLoadedUrl());

        click(R.id.rlyt_customer_service);
        assertEquals(app.getString(R.string.guest_not_support_func), ShadowToast.getTextOfLatestToast());
        click(R.id.rlyt_wechat);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("examplewx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.help_wechat_copy_toast), ShadowToast.getTextOfLatestToast());
        click(R.id.left_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callingCustomerServiceAsksForThePhonePermissionFirst() {
        // Without the permission, the activity requests it with request code 123. Robolectric also
        // records that request as a started permission activity, which the following lines read.
        activity.checkPhonePermission();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // Nothing else has been started, so no dial happens before the grant.
        assertNull(shadow.getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Replays the system's answer as granted, which dials at once.
        activity.onRequestPermissionsResult(123, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDialerOpened();
        // With the permission now held, asking again dials without a new request.
        activity.checkPhonePermission();
        assertDialerOpened();
    }

    @Test
    public void resultOfCustomerServiceRequestOpensTheDialer() {
        // A result carrying AppSettingsDialog's default request code also opens the dialer.
        activity.onActivityResult(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, Activity.RESULT_OK, null);
        assertDialerOpened();
    }
}
