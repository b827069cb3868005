/*
 * Hosts the AP-connect wizard: one container swaps in step fragments as ComponentEvents arrive on
 * EventBus, starting with step one. The activity registers on the bus in onCreate and unregisters
 * in onDestroy. It remembers the shown step so that back presses reach that step first. It also
 * gives the steps helpers for the current Wi-Fi name, a device's stored password and a filtered
 * list of nearby networks.
 */
package com.dratelor.ap;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.MySharedPreference;
import com.dratelor.bean.ComponentEvent;
import com.dratelor.person.consts.OEMConsts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * AP 连接向导: hosts the four steps, which ask for the next one through ComponentEvent.
 */
public class JVApConnActivity extends FragmentActivity {

    /** The step on show; back press asks it first. */
    private BackHandledFragment mShownFragment;

    /** Home networks seen by the last scan, offered by step three. */
    private final List<String> mWifiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_conn);
        EventBus.getDefault().register(this);
        // No event starts the wizard; step one is shown directly.
        showStep(JVApConnOneFragment.newInstance(null, null));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showStep(BackHandledFragment fragment) {
        mShownFragment = fragment;
        // commitAllowingStateLoss lets a step change go through even after state has been saved,
        // though such a change is lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    /**
     * MAIN delivers on the UI thread, which fragment transactions need, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(ComponentEvent event) {
        // Event 3 returns to step one and event 1 picks a step by name; any other code or unknown
        // name leaves the current step in place.
        if (event.getEvent() == 3) {
            showStep(JVApConnOneFragment.newInstance(null, null));
        } else if (event.getEvent() == 1) {
            // String.valueOf turns a null name into "null", so the switch does not throw and just
            // matches no case.
            switch (String.valueOf(event.getName())) {
                case "2":
                    showStep(JVApConnTwoFragment.newInstance(null, null));
                    break;
                case "3":
                    showStep(new JVApConnThreeFragment());
                    break;
                case "4":
                    // Only step four gets data: the JSON that step three built.
                    showStep(JVApConnFourFragment.newInstance(event.getJson(), null));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no step shown, or a step that returns false, the activity's default back handling
        // runs.
        if (mShownFragment == null || !mShownFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private WifiManager getWifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * @return the SSID the phone is on, without quotes; "" when none
     */
    public String getWifiName() {
        WifiInfo info = getWifiManager().getConnectionInfo();
        // The platform reports UNKNOWN_SSID when it has no network name to give.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // The platform gives UTF-8 SSIDs wrapped in double quotes; for example "\"Home\"" becomes
        // Home.
        return info.getSSID().replace("\"", "");
    }

    /**
     * @return the password kept for the device, else the OEM's default one
     */
    public String getDevicePwd(String guid) {
        String device = MySharedPreference.getString(guid);
        // There are two fallbacks: an empty store entry means no saved device, and a saved device
        // without "pwd" also gets the OEM default.
        String pwd = device.isEmpty() ? null : JSON.parseObject(device).getString("pwd");
        return pwd == null ? OEMConsts.OEM_DEVICE_ADD_PWD : pwd;
    }

    /**
     * Starts a scan and keeps the networks seen, less the devices' own IPC- ones.
     */
    public void executeWiFiList() {
        WifiManager wifiManager = getWifiManager();
        // startScan only requests a scan, and getScanResults returns what the system last found,
        // so the list can come from an earlier scan.
        wifiManager.startScan();
        mWifiList.clear();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            return;
        }
        for (ScanResult result : results) {
            // Skips hidden networks with an empty SSID, the devices' IPC- hotspots, and repeats of
            // one SSID from several access points.
            if (!TextUtils.isEmpty(result.SSID) && !result.SSID.startsWith("IPC-")
                    && !mWifiList.contains(result.SSID)) {
                mWifiList.add(result.SSID);
            }
        }
    }

    public List<String> getWifiList() {
        // Returns the live list, so a later executeWiFiList changes what callers already hold.
        return mWifiList;
    }
}
