/*
 * Connects the fragment's "not prompt" checkbox and settings button to their handlers. unbind
 * detaches both listeners once.
 */
package com.dratelor.ap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.customer.R;

public class JVApConnOneFragment_ViewBinding implements Unbinder {
  private JVApConnOneFragment target;

  private View view2131493099;

  private View view2131493037;

  @UiThread
  public JVApConnOneFragment_ViewBinding(final JVApConnOneFragment target, View source) {
    this.target = target;

    View view;
    // The view is cast to CompoundButton below, so this id must belong to a checkable widget or
    // binding throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.ck_not_prompt, "method 'doCheckedChange'");
    view2131493099 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the button itself is dropped.
        target.doCheckedChange(p1);
      }
    });
    // The settings button gets a debounced listener, unlike the checkbox, which reacts to every
    // change.
    view = Utils.findRequiredView(source, R.id.btn_jump_wifi, "method 'doClick'");
    view2131493037 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared, both kept views drop their listeners so neither callback can reach
    // the fragment.
    target = null;

    ((CompoundButton) view2131493099).setOnCheckedChangeListener(null);
    view2131493099 = null;
    view2131493037.setOnClickListener(null);
    view2131493037 = null;
  }
}
