/*
 * Connects the device-edit screen's views to JVEditDeviceActivity. The constructor finds each
 * required view in the source hierarchy and stores it in the activity's fields. It also hooks the
 * IP-connection checkbox to doCheckedChanged and the save button to doClick. The two views that
 * get listeners are also kept in this object's fields so that unbind can detach them. unbind may
 * run only once after construction.
 */
package com.dratelor.guest.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.guest.R;

public class JVEditDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private JVEditDeviceActivity target;

  /**
   * Held only so that unbind can remove the checkbox's listener.
   */
  private View view2131493083;

  private View view2131493042;

  @UiThread
  public JVEditDeviceActivity_ViewBinding(JVEditDeviceActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JVEditDeviceActivity_ViewBinding(final JVEditDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type. A layout that lacks any of these ids therefore makes construction fail.
    target.mGuidEt = Utils.findRequiredViewAsType(source, R.id.et_guid, "field 'mGuidEt'", EditText.class);
    target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickNameEt'", EditText.class);
    target.mUserEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUserEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPwdEt'", EditText.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.ck_ip_conn, "field 'mIpConnCk' and method 'doCheckedChanged'");
    target.mIpConnCk = Utils.castView(view, R.id.ck_ip_conn, "field 'mIpConnCk'", CheckBox.class);
    view2131493083 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped.
        target.doCheckedChanged(p1);
      }
    });
    target.mIpTr = Utils.findRequiredViewAsType(source, R.id.tr_ip, "field 'mIpTr'", TableRow.class);
    target.mPortTr = Utils.findRequiredViewAsType(source, R.id.tr_port, "field 'mPortTr'", TableRow.class);
    target.mIpEt = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mIpEt'", EditText.class);
    target.mPortEt = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mPortEt'", EditText.class);
    target.mDividerShort0 = Utils.findRequiredView(source, R.id.divider_short_0, "field 'mDividerShort0'");
    target.mDividerShort1 = Utils.findRequiredView(source, R.id.divider_short_1, "field 'mDividerShort1'");
    target.mWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'doClick'");
    view2131493042 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps on save are suppressed.
    // doClick is called without the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JVEditDeviceActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mGuidEt = null;
    target.mNickNameEt = null;
    target.mUserEt = null;
    target.mPwdEt = null;
    target.mIpConnCk = null;
    target.mIpTr = null;
    target.mPortTr = null;
    target.mIpEt = null;
    target.mPortEt = null;
    target.mDividerShort0 = null;
    target.mDividerShort1 = null;
    target.mWarn = null;

    ((CompoundButton) view2131493083).setOnCheckedChangeListener(null);
    view2131493083 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
  }
}
