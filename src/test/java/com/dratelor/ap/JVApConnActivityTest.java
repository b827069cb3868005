/*
 * Walks JVApConnActivity's four-step access-point wizard using Robolectric's shadow Wi-Fi.
 * joinWifi fakes the connected SSID, and the current step is whichever fragment sits in
 * fl_container. comeBack replays the pause-to-resume cycle of returning from system Wi-Fi
 * settings, so the activity checks the network again. In these tests an SSID such as "IPC-ABC123"
 * marks the device's own network, and the text after the prefix becomes the guid "ABC123". Each
 * click idles the main looper, so posted fragment changes and toasts are done before the asserts.
 */
package com.dratelor.ap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.MySharedPreference;
import com.dratelor.play.ui.JVPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JVApConnActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private ActivityController<JVApConnActivity> controller;

    @After
    public void tearDown() {
        // Every test sets controller through start, directly or via stepThree. Destroying the
        // activity here ends it between tests.
        controller.pause().stop().destroy();
    }

    private void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private Fragment start(String ssid) {
        joinWifi(ssid);
        controller = Robolectric.buildActivity(JVApConnActivity.class).setup();
        return shown();
    }

    private Fragment shown() {
        // Idles first so that a pending fragment transaction is committed before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void click(Fragment step, int id) {
        step.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(Fragment two, int position) {
        RecyclerView list = two.getView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void comeBack() {
        // Pause and stop, then restart and resume: the path an activity takes when the user comes
        // back from another screen, such as Wi-Fi settings.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Pops the oldest started intent not yet read, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String text(Fragment step, int id) {
        return ((TextView) step.getView().findViewById(id)).getText().toString();
    }

    /** Steps one to three on the device's network, home networks scanned; returns step three. */
    private Fragment stepThree(String guid) {
        List<ScanResult> results = new ArrayList<>();
        // The step-three dropdown is expected to end up showing only HomeNet. The duplicate, the
        // blank name and the "IPC-" network are dropped, as the one-item assertion in
        // stepThreeSendsHomeWifiAndNewAccountToTheDevice checks.
        for (String ssid : new String[]{"HomeNet", "IPC-OTHER", "", "HomeNet"}) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            results.add(result);
        }
        shadowOf(wifi).setScanResults(results);
        // Starting on the device network "IPC-<guid>" opens step two, and its first row leads to
        // step three.
        clickRow(start("IPC-" + guid), 0);
        return shown();
    }

    private void fill(Fragment three, int id, String text) {
        ((TextView) three.getView().findViewById(id)).setText(text);
    }

    @Test
    public void stepOneSendsToWifiSettingsAndWarnsWhenStillOffTheDevice() {
        Fragment one = start("HomeNet");
        assertTrue(one instanceof JVApConnOneFragment);
        click(one, R.id.ck_not_prompt);
        // Ticking the box stores the choice under the "ap_not_prompt" preference at once.
        assertTrue(MySharedPreference.getBoolean("ap_not_prompt"));
        click(one, R.id.btn_jump_wifi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
        comeBack();
        // After coming back the phone is still on HomeNet, so the wizard warns and stays on step
        // one.
        assertEquals(app.getString(R.string.ap_tip_ap_wifi_error), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof JVApConnOneFragment);
    }

    @Test
    public void stepTwoOnDeviceWifiOffersDirectPlayAndNetworkSetup() {
        Fragment two = start("IPC-ABC123");
        assertTrue(two instanceof JVApConnTwoFragment);
        assertEquals(app.getString(R.string.ap_has_connected, "IPC-ABC123"), text(two, R.id.txt_link_info));
        // Two rows: row 0 leads to network setup, and row 1 plays the device directly.
        assertEquals(2, ((RecyclerView) two.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        clickRow(two, 1);
        Intent play = nextStarted();
        assertEquals(JVPlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("isDirect", false));
        assertEquals("ABC123", play.getStringExtra("guid"));
        // A device reached directly is played with an empty password.
        assertEquals("", play.getStringExtra("pwd"));
        clickRow(two, 0);
        assertTrue(shown() instanceof JVApConnThreeFragment);
    }

    @Test
    public void stepTwoOffTheDeviceWifiGoesBackToStepOne() {
        start("IPC-ABC123");
        joinWifi("HomeNet");
        comeBack();
        assertTrue(shown() instanceof JVApConnOneFragment);
        assertEquals(app.getString(R.string.ap_tip_ap_wifi_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepThreeSendsHomeWifiAndNewAccountToTheDevice() {
        Fragment three = stepThree("DEF456");
        assertEquals("DEF456", text(three, R.id.et_guid));
        click(three, R.id.btn_switch_net);
        // Sending with no Wi-Fi name filled in only shows a warning, and the step stays.
        assertEquals(app.getString(R.string.ap_tip_wifi_empty), text(three, R.id.tv_warn));
        click(three, R.id.iv_dropdown);
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, list.getItems().length);
        list.clickOnItem(0);
        assertEquals("HomeNet", text(three, R.id.et_wifi));
        fill(three, R.id.et_wifi_pwd, "home-secret");
        fill(three, R.id.et_new_id, "admin");
        fill(three, R.id.et_new_pwd, "cam-secret");
        click(three, R.id.btn_switch_net);
        assertTrue(shown() instanceof JVApConnFourFragment);
        // Once the device accepts the change, the activity remembers the new account password for
        // that guid.
        assertEquals("cam-secret", controller.get().getDevicePwd("DEF456"));
    }

    @Test
    public void stepThreeShowsTheDeviceRefusingAWrongPassword() {
        // Stores a record with the password "wrong" for this guid, and the test expects that
        // password to be sent. ApDevice accepts only the empty password for a guid it holds
        // nothing for, so the device refuses.
        MySharedPreference.putString("XYZ789", "{\"guid\":\"XYZ789\",\"pwd\":\"wrong\"}");
        Fragment three = stepThree("XYZ789");
        fill(three, R.id.et_wifi, "HomeNet");
        click(three, R.id.btn_switch_net);
        assertEquals(app.getString(R.string.ap_tip_device_refused), text(three, R.id.tv_warn));
        assertTrue(shown() instanceof JVApConnThreeFragment);
    }

    @Test
    public void stepFourPlaysTheDeviceOnceBackOnHomeWifi() {
        Fragment three = stepThree("GHI789");
        fill(three, R.id.et_wifi, "HomeNet");
        fill(three, R.id.et_new_pwd, "cam-secret");
        click(three, R.id.btn_switch_net);
        Fragment four = shown();
        // An SSID that is just the prefix is not the home network, so playing is refused with a
        // toast.
        joinWifi("IPC-");
        click(four, R.id.btn_look_video);
        assertEquals(app.getString(R.string.ap_tip_connect_wifi_error), ShadowToast.getTextOfLatestToast());
        joinWifi("HomeNet");
        click(four, R.id.btn_look_video);
        Intent play = nextStarted();
        assertEquals(JVPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("GHI789", play.getStringExtra("guid"));
        assertEquals("cam-secret", play.getStringExtra("pwd"));
        // These match what ApDevice.setWifiAndAccount answers: the loopback address and its PORT,
        // 9101.
        assertEquals("127.0.0.1", play.getStringExtra("ip"));
        assertEquals(9101, play.getIntExtra("port", 0));
        // Starting playback also finishes the wizard.
        assertTrue(controller.get().isFinishing());
    }
}
