/*
 * Tests the device edit screen. The IP-connect box shows or hides the address rows. Saving is
 * refused with a warning until a guid is given and, with IP connect on, both address and port. A
 * device saved under one guid is read back by a second screen opened with that guid in the "guid"
 * extra.
 */
package com.dratelor.guest.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jovetech.CloudSee.guest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JVEditDeviceActivityTest {

    private JVEditDeviceActivity open(String guid) {
        Intent intent = new Intent().putExtra("guid", guid);
        return Robolectric.buildActivity(JVEditDeviceActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ipConnectShowsAndHidesTheAddressRows() {
        // A null guid opens the screen for a new device with empty fields.
        JVEditDeviceActivity activity = open(null);
        int[] rows = {R.id.tr_ip, R.id.tr_port, R.id.divider_short_0, R.id.divider_short_1};
        // The box starts unchecked, so the first click shows the rows and the second hides them
        // again.
        click(activity, R.id.ck_ip_conn);
        for (int row : rows) {
            assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
        }
        click(activity, R.id.ck_ip_conn);
        for (int row : rows) {
            assertEquals(View.GONE, activity.findViewById(row).getVisibility());
        }
    }

    @Test
    public void saveWarnsUntilGuidAndAddressAreGivenThenStoresTheDevice() {
        JVEditDeviceActivity activity = open(null);
        // Every field is still empty, so the guid warning comes first.
        click(activity, R.id.btn_save);
        assertEquals(activity.getString(R.string.edit_warn_guid), text(activity, R.id.tv_warn));
        fill(activity, R.id.et_guid, "ABC123");
        fill(activity, R.id.et_nickname, "Door");
        fill(activity, R.id.et_password, "cam-secret");
        click(activity, R.id.ck_ip_conn);
        fill(activity, R.id.et_ip, "127.0.0.1");
        // With IP connect on, an address without a port is refused and the screen stays open.
        click(activity, R.id.btn_save);
        assertEquals(activity.getString(R.string.edit_warn_ip), text(activity, R.id.tv_warn));
        assertFalse(activity.isFinishing());
        fill(activity, R.id.et_port, "9101");
        click(activity, R.id.btn_save);
        // A complete save returns RESULT_OK and closes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // The saved device outlives the first screen within this test, so the new screen fills its
        // fields from it. The port row is visible because the restored box is checked.
        JVEditDeviceActivity again = open("ABC123");
        assertEquals("Door", text(again, R.id.et_nickname));
        assertEquals("cam-secret", text(again, R.id.et_password));
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.ck_ip_conn)).isChecked());
        assertEquals("127.0.0.1", text(again, R.id.et_ip));
        assertEquals("9101", text(again, R.id.et_port));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tr_port).getVisibility());
    }
}
