/*
 * Connects the fragment's look-video button to its doClick through a debounced listener. unbind
 * removes the listener and can run once.
 */
package com.dratelor.ap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.customer.R;

public class JVApConnFourFragment_ViewBinding implements Unbinder {
  private JVApConnFourFragment target;

  /**
   * Keeps the button so that unbind can detach its listener; the fragment holds no field for it.
   */
  private View view2131493041;

  @UiThread
  public JVApConnFourFragment_ViewBinding(final JVApConnFourFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_look_video, "method 'doClick'");
    view2131493041 = view;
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
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493041.setOnClickListener(null);
    view2131493041 = null;
  }
}
