/*
 * Third wizard step, for while the phone is on the device's own network. It collects the home
 * Wi-Fi name and password plus a new account and sends them to the device through ApDevice. The
 * host activity supplies the current SSID, from which the guid comes, the scanned network list and
 * the device's stored password. On success the new account is merged into the device store. The
 * device's answer, with guid and new password added, is then posted as a ComponentEvent asking the
 * host for step four.
 */
package com.dratelor.ap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.utils.MySharedPreference;
import com.dratelor.bean.ComponentEvent;
import com.dratelor.device.ApDevice;
import com.dratelor.person.view.EyeEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * Step three: sends the home Wi-Fi and a new account to the device over its own Wi-Fi.
 */
public class JVApConnThreeFragment extends BackHandledFragment {

    @BindView(R.id.et_guid)
    EditText mGuidEtxt;
    @BindView(R.id.et_wifi)
    EditText mWifiEtxt;
    @BindView(R.id.iv_dropdown)
    ImageView mDropDown;
    @BindView(R.id.et_wifi_pwd)
    EyeEditText mWifiPwdEtxt;
    @BindView(R.id.et_new_id)
    EditText mNewIdEtxt;
    @BindView(R.id.et_new_pwd)
    EyeEditText mNewPwdEtxt;
    @BindView(R.id.tv_warn)
    TextView mWarn;

    private JVApConnActivity mActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast needs JVApConnActivity as host; by now onCreateView has run, so the bound views
        // exist.
        mActivity = (JVApConnActivity) getActivity();
        // The guid is the text after the last '-' of the device's network, as in step two.
        String[] wifiInfoArray = mActivity.getWifiName().split("-");
        // For example, a network named IPC-A1B2 gives A1B2; a name with no '-' is used whole, and
        // an empty name gives an empty guid.
        mGuidEtxt.setText(wifiInfoArray[wifiInfoArray.length - 1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ap_conn_three, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        // Returning false lets the host do its normal back handling.
        return false;
    }

    @OnClick({R.id.et_wifi, R.id.iv_dropdown, R.id.btn_switch_net})
    public void doClick(View view) {
        // Tapping the text field and tapping the arrow both open the network picker.
        switch (view.getId()) {
            case R.id.et_wifi:
            case R.id.iv_dropdown:
                showWifiList();
                break;
            case R.id.btn_switch_net:
                switchNet();
                break;
        }
    }

    /**
     * Lists the networks of the host's last scan; a pick fills the Wi-Fi name.
     */
    private void showWifiList() {
        // Uses whatever the host's last executeWiFiList left; nothing here starts a scan, so the
        // dialog can be empty.
        final String[] names = mActivity.getWifiList().toArray(new String[0]);
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.ap_choose_wifi)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same names snapshot the dialog was built from.
                        mWifiEtxt.setText(names[which]);
                    }
                })
                .show();
    }

    private void switchNet() {
        String ssid = mWifiEtxt.getText().toString().trim();
        // A name that is only spaces counts as empty once trimmed.
        if (ssid.isEmpty()) {
            mWarn.setText(R.string.ap_tip_wifi_empty);
            return;
        }
        String guid = mGuidEtxt.getText().toString();
        String newId = mNewIdEtxt.getText().toString();
        String newPwd = mNewPwdEtxt.getText().toString();
        // Runs on the UI thread, using the stored password or the OEM default; a null result is
        // taken as the device refusing.
        JSONObject infos = ApDevice.setWifiAndAccount(guid, mActivity.getDevicePwd(guid), ssid,
                mWifiPwdEtxt.getText().toString(), newId, newPwd);
        if (infos == null) {
            mWarn.setText(R.string.ap_tip_device_refused);
            return;
        }
        // The device now answers to the new account: keep it with the device.
        String stored = MySharedPreference.getString(guid);
        // Merges into any existing entry, so nickname, ip and port survive and only guid, user and
        // pwd are overwritten.
        JSONObject device = stored.isEmpty() ? new JSONObject() : JSON.parseObject(stored);
        device.put("guid", guid);
        device.put("user", newId);
        device.put("pwd", newPwd);
        MySharedPreference.putString(guid, device.toJSONString());

        // Step four gets the guid and the new password with the device's answer.
        infos.put("guid", guid);
        infos.put("pwd", newPwd);
        // Event 1 named "4" makes the host show step four with this JSON.
        ComponentEvent event = new ComponentEvent(1);
        event.setName("4");
        event.setJson(infos.toJSONString());
        EventBus.getDefault().post(event);
    }
}
