/*
 * Edits or creates a device record in the shared store. initUi fills the form from the JSON saved
 * under the guid passed in. The save button checks the form and writes a fresh JSON object under
 * the entered guid. The IP-connect checkbox decides both whether the address rows show and whether
 * ip and port are saved.
 */
package com.dratelor.guest.main;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jovetech.CloudSee.guest.R;
import com.dratelor.guest.base.BaseActivity;
import com.dratelor.guest.commons.MySharedPreference;

/**
 * 编辑设备: a device of the device store, opened by extra "guid"; IP connect adds its address.
 */
public class JVEditDeviceActivity extends BaseActivity {

    @BindView(R.id.et_guid)
    EditText mGuidEt;
    @BindView(R.id.et_nickname)
    EditText mNickNameEt;
    @BindView(R.id.et_username)
    EditText mUserEt;
    @BindView(R.id.et_password)
    EditText mPwdEt;
    @BindView(R.id.ck_ip_conn)
    CheckBox mIpConnCk;
    @BindView(R.id.tr_ip)
    TableRow mIpTr;
    @BindView(R.id.tr_port)
    TableRow mPortTr;
    @BindView(R.id.et_ip)
    EditText mIpEt;
    @BindView(R.id.et_port)
    EditText mPortEt;
    @BindView(R.id.divider_short_0)
    View mDividerShort0;
    @BindView(R.id.divider_short_1)
    View mDividerShort1;
    @BindView(R.id.tv_warn)
    TextView mWarn;

    @Override
    protected int getTitleLayout() {
        return -1;
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_edit_device);
        ButterKnife.bind(this);
        // A guid with no stored entry yields "", which leaves the form blank for a new device.
        String stored = MySharedPreference.getString(getIntent().getStringExtra("guid"));
        if (!stored.isEmpty()) {
            JSONObject device = JSON.parseObject(stored);
            mGuidEt.setText(device.getString("guid"));
            mNickNameEt.setText(device.getString("nickname"));
            mUserEt.setText(device.getString("user"));
            mPwdEt.setText(device.getString("pwd"));
            mIpEt.setText(device.getString("ip"));
            mPortEt.setText(device.getString("port"));
            // IP connect is checked exactly when a non-empty ip was stored; a change of checked
            // state fires doCheckedChanged to show the rows.
            mIpConnCk.setChecked(!mIpEt.getText().toString().isEmpty());
        }
    }

    @Override
    protected void initSettings() {

    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The IP and port rows, with their dividers, show only for IP connect.
     */
    @OnCheckedChanged(R.id.ck_ip_conn)
    public void doCheckedChanged(boolean isChecked) {
        // GONE, unlike INVISIBLE, also frees the rows' space in the table.
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        mIpTr.setVisibility(visibility);
        mPortTr.setVisibility(visibility);
        mDividerShort0.setVisibility(visibility);
        mDividerShort1.setVisibility(visibility);
    }

    @OnClick(R.id.btn_save)
    public void doClick() {
        String guid = mGuidEt.getText().toString().trim();
        boolean ipConn = mIpConnCk.isChecked();
        // With IP connect off, ip and port are saved empty, which initUi later reads as off.
        String ip = ipConn ? mIpEt.getText().toString().trim() : "";
        String port = ipConn ? mPortEt.getText().toString().trim() : "";
        if (guid.isEmpty()) {
            mWarn.setText(R.string.edit_warn_guid);
            return;
        }
        // Address and port are required only for IP connect; the guid check runs first.
        if (ipConn && (ip.isEmpty() || port.isEmpty())) {
            mWarn.setText(R.string.edit_warn_ip);
            return;
        }
        // A new object replaces the whole entry, so no earlier keys are kept.
        JSONObject device = new JSONObject();
        device.put("guid", guid);
        device.put("nickname", mNickNameEt.getText().toString());
        device.put("user", mUserEt.getText().toString());
        device.put("pwd", mPwdEt.getText().toString());
        device.put("ip", ip);
        device.put("port", port);
        // The entry is keyed by the entered guid, so editing the guid writes a second entry and
        // leaves the old one in place.
        MySharedPreference.putString(guid, device.toJSONString());
        // RESULT_OK tells the caller that something was saved; leaving without saving keeps the
        // default RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
