package com.dratelor.device;

import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the camera that step three of the AP wizard configures over the camera's own
 * Wi-Fi (the device is not rebuilt). It holds each device's Wi-Fi and account; a new device's
 * password is empty, like OEMConsts' default.
 */
public class ApDevice {

    /** The port the device serves video on. */
    public static final int PORT = 9101;

    /** Each device's {ssid, wifiPwd, user, pwd}, by guid. */
    private static final Map<String, String[]> sDevices = new HashMap<>();

    /**
     * Sets the device's Wi-Fi and account when pwd is the device's password.
     *
     * @return {ip, port} of the device on the new network (this machine), or null when refused
     */
    public static synchronized JSONObject setWifiAndAccount(String guid, String pwd, String ssid,
                                                            String wifiPwd, String newId, String newPwd) {
        String[] device = sDevices.get(guid);
        if (!(device == null ? "" : device[3]).equals(pwd)) {
            return null;
        }
        sDevices.put(guid, new String[]{ssid, wifiPwd, newId, newPwd});
        JSONObject answer = new JSONObject();
        answer.put("ip", InetAddress.getLoopbackAddress().getHostAddress());
        answer.put("port", PORT);
        return answer;
    }
}
