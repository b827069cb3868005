/*
 * Routes clicks on the help screen's back button and its customer-service, FAQ and WeChat rows to
 * JVHelperActivity.doClick. It passes the tapped view so that doClick can tell them apart. Each
 * view is found in the source hierarchy and held in a field until unbind detaches its listener.
 */
package com.dratelor.guest.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.guest.R;

public class JVHelperActivity_ViewBinding implements Unbinder {
  private JVHelperActivity target;

  private View view2131493473;

  private View view2131493828;

  private View view2131493829;

  private View view2131493838;

  @UiThread
  public JVHelperActivity_ViewBinding(JVHelperActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JVHelperActivity_ViewBinding(final JVHelperActivity target, View source) {
    this.target = target;

    View view;
    // Throws if left_btn is missing from the layout, with the quoted text naming the bound method
    // in the error.
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'doClick'");
    view2131493473 = view;
    // The listener is debounced, so rapid repeat taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_customer_service, "method 'doClick'");
    view2131493828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_faq, "method 'doClick'");
    view2131493829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_wechat, "method 'doClick'");
    view2131493838 = view;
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
    JVHelperActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener releases the anonymous classes that capture target.
    view2131493473.setOnClickListener(null);
    view2131493473 = null;
    view2131493828.setOnClickListener(null);
    view2131493828 = null;
    view2131493829.setOnClickListener(null);
    view2131493829 = null;
    view2131493838.setOnClickListener(null);
    view2131493838 = null;
  }
}
