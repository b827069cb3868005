/*
 * Runs the help-center screen. initUi inflates the layout and binds it, after which taps on the
 * back button and three rows reach doClick. Depending on the row, doClick finishes the screen,
 * shows a not-supported toast, opens the FAQ page in JVWebViewActivity, or copies the official
 * WeChat account name to the clipboard. A separate path, checkPhonePermission, asks for CALL_PHONE
 * through EasyPermissions and then opens the dialer at a customer-service number. The same request
 * code ties the permission callback back to that dialer path, and the settings-screen result
 * reaches it through onActivityResult.
 */
package com.dratelor.guest.main;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jovetech.CloudSee.guest.R;
import com.dratelor.base.utils.ToastUtil;
import com.dratelor.guest.base.BaseActivity;
import com.dratelor.guest.commons.MySharedPreference;
import com.dratelor.guest.web.JVWebViewActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 帮助中心
 */
public class JVHelperActivity extends BaseActivity {

    private final static int RC_CALL_PHONE_PERM = 123;

    @Override
    protected int getTitleLayout() {
        return -1;
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.activity_helper);
        ButterKnife.bind(this);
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

    @OnClick({R.id.left_btn, R.id.rlyt_faq, R.id.rlyt_customer_service, R.id.rlyt_wechat})
    public void doClick(View v) {
        // Each branch returns after handling its id, and any id outside the four bound ones does
        // nothing.
        int id = v.getId();
        if (id == R.id.left_btn) {
            finish();
            return;
        }

        if (id == R.id.rlyt_customer_service) {
            // The customer-service row only shows a toast here; this path does not reach
            // checkPhonePermission.
            ToastUtil.show(this, R.string.guest_not_support_func);
            return;
        }

        if (id == R.id.rlyt_faq) {
            jumpFaq();
            return;
        }

        if (id == R.id.rlyt_wechat) {
            copyOfficeWechat();
            return;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 复制官方微信公众号
     */
    private void copyOfficeWechat() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String dratelorWechat = "examplewx";
        // "text" is only the clip's label. The copied content is dratelorWechat.
        ClipData clipData = ClipData.newPlainText("text", dratelorWechat);
        cm.setPrimaryClip(clipData);
        ToastUtil.show(this, R.string.help_wechat_copy_toast);
    }

    private void jumpFaq() {
        Intent intent = new Intent(this, JVWebViewActivity.class);
        // If a JVWebViewActivity is already in the task, it is brought to the front instead of a
        // new one being created. In that case it receives this intent through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("titleResId", R.string.help_faq);
        intent.putExtra("url", "http://www.vendor-help.example/Android/");
        startActivity(intent);
    }

    private void callCustomerService() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4005550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @AfterPermissionGranted(RC_CALL_PHONE_PERM)
    public void checkPhonePermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            // When the LITTLE preference is true, a long toast also reports that the permission is
            // already held.
            if (MySharedPreference.getBoolean("LITTLE")) {
                ToastUtil.show(this, "电话权限已经授权", Toast.LENGTH_LONG);
            }
            callCustomerService();
        } else {
            // The rationale string is shown if the user declined before. After a grant, the
            // annotation runs this method again, and it then takes the first branch.
            EasyPermissions.requestPermissions(this, getString(R.string.about_base_service_denied),
                    RC_CALL_PHONE_PERM, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app-settings screen with this request code dials whatever resultCode
        // holds, without checking the permission again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            callCustomerService();
            return;
        }

    }
}
