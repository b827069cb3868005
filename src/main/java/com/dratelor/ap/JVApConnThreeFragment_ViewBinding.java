/*
 * Connects the third access-point fragment's form to its fields and click handler. The views found
 * are the guid, Wi-Fi name, Wi-Fi password, new id and new password inputs, a dropdown icon and a
 * warning label. The Wi-Fi name field, the dropdown icon and the switch-network button all send
 * taps to the same doClick through debounced listeners, so doClick must tell them apart by view
 * id. unbind nulls each field, detaches the three listeners and throws if it is called again.
 */
package com.dratelor.ap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.person.view.EyeEditText;

public class JVApConnThreeFragment_ViewBinding implements Unbinder {
  private JVApConnThreeFragment target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131493280;

  private View view2131493483;

  private View view2131493061;

  @UiThread
  public JVApConnThreeFragment_ViewBinding(final JVApConnThreeFragment target, View source) {
    this.target = target;

    View view;
    target.mGuidEtxt = Utils.findRequiredViewAsType(source, R.id.et_guid, "field 'mGuidEtxt'", EditText.class);
    // The Wi-Fi name field also takes clicks; it is looked up once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.et_wifi, "field 'mWifiEtxt' and method 'doClick'");
    target.mWifiEtxt = Utils.castView(view, R.id.et_wifi, "field 'mWifiEtxt'", EditText.class);
    view2131493280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dropdown, "field 'mDropDown' and method 'doClick'");
    target.mDropDown = Utils.castView(view, R.id.iv_dropdown, "field 'mDropDown'", ImageView.class);
    view2131493483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Both password inputs are EyeEditText, so each must be declared with that type in the layout.
    target.mWifiPwdEtxt = Utils.findRequiredViewAsType(source, R.id.et_wifi_pwd, "field 'mWifiPwdEtxt'", EyeEditText.class);
    target.mNewIdEtxt = Utils.findRequiredViewAsType(source, R.id.et_new_id, "field 'mNewIdEtxt'", EditText.class);
    target.mNewPwdEtxt = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mNewPwdEtxt'", EyeEditText.class);
    target.mWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mWarn'", TextView.class);
    // The switch-network button is only a click target, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_switch_net, "method 'doClick'");
    view2131493061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before it is nulled, so the fields can still be cleared through
    // the copy.
    JVApConnThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuidEtxt = null;
    target.mWifiEtxt = null;
    target.mDropDown = null;
    target.mWifiPwdEtxt = null;
    target.mNewIdEtxt = null;
    target.mNewPwdEtxt = null;
    target.mWarn = null;

    // Listeners are removed after the fields are cleared, through the kept view references.
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
    view2131493483.setOnClickListener(null);
    view2131493483 = null;
    view2131493061.setOnClickListener(null);
    view2131493061 = null;
  }
}
