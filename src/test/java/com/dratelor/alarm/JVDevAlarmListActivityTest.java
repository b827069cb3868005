/*
 * Tests the alarm list screen against a local HTTP alarm server. Each test seeds the server from
 * stubs/alarms.json on a free port and points OEMConsts.ALARM_SERVER_URL at it before opening the
 * screen. Loading runs off the main thread, so every check goes through await, which alternates
 * short sleeps with idling the main looper until posted results reach the views.
 */
package com.dratelor.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.person.consts.OEMConsts;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import server.AlarmServer;

@RunWith(RobolectricTestRunner.class)
public class JVDevAlarmListActivityTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back from the
        // server's address. The URL is a static field, so it is set again before each test.
        server = AlarmServer.start(Path.of("stubs/alarms.json"), 0);
        OEMConsts.ALARM_SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private JVDevAlarmListActivity open(String guid) {
        Intent intent = new Intent().putExtra("guid", guid);
        return Robolectric.buildActivity(JVDevAlarmListActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds. Sleeping gives the background
        // request time to finish, and idling delivers what it posted to the main thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks the condition once more, so a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertError(JVDevAlarmListActivity activity, int message) throws InterruptedException {
        await(() -> activity.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(message), text(activity.findViewById(R.id.tv_no_data)));
    }

    @Test
    public void listsAlarmsUnderTheirDatesAndPullDownReloads() throws Exception {
        JVDevAlarmListActivity activity = open("ABC123");
        StickyListHeadersAdapter alarms = activity.mListView.getAdapter();
        await(() -> alarms.getCount() == 3);
        // Rows come newest first, each under the header of its date; rows 0 and 1 share a date.
        String[][] expected = {{"2026-12-17", "21:40:10, alarm type 2"},
                {"2026-12-17", "09:05:44, alarm type 1"}, {"2026-12-16", "08:15:02, alarm type 1"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(alarms.getHeaderView(i, null, activity.mListView)));
            assertEquals(expected[i][1], text(alarms.getView(i, null, activity.mListView)));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.error).getVisibility());

        // Deletes straight on the server, not through the screen, so the reload below must notice
        // that the answer is now "[]".
        HttpURLConnection delete = (HttpURLConnection)
                new URL(OEMConsts.ALARM_SERVER_URL + "/alarms?guid=ABC123").openConnection();
        delete.setRequestMethod("DELETE");
        assertEquals(200, delete.getResponseCode());
        // Robolectric's clock stands still while the looper runs: no scroll animation, or it never ends.
        activity.mPtrFrame.setDurationToCloseHeader(0);
        activity.mPtrFrame.autoRefresh(true);
        // An empty answer shows the no-data message and empties the adapter.
        assertError(activity, R.string.load_failed_nodata);
        assertEquals(0, alarms.getCount());
    }

    @Test
    public void deleteClearsTheDeviceOnTheServer() throws Exception {
        JVDevAlarmListActivity activity = open("DEF456");
        await(() -> activity.mListView.getAdapter().getCount() == 1);
        activity.findViewById(R.id.btn_del).performClick();
        assertError(activity, R.string.load_failed_nodata);
        // A fresh screen for the same guid also finds nothing, so the delete reached the server
        // rather than only clearing the list.
        JVDevAlarmListActivity again = open("DEF456");
        assertError(again, R.string.load_failed_nodata);
    }

    @Test
    public void serverDownShowsLoadFailed() throws Exception {
        // With the server stopped before the screen opens, the request fails, and the screen shows
        // a message different from the empty-list one.
        server.stop(0);
        assertError(open("ABC123"), R.string.load_failed_error);
    }
}
