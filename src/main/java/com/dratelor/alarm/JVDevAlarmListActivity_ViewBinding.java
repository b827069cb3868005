/*
 * Connects the alarm list activity to its layout. The constructor looks up each required view by
 * id inside a source view, stores it in the activity's fields, and gives the delete button a
 * debounced click listener that calls the activity's doClick. It then reads two strings from
 * resources. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the view fields and the delete listener, and it may run only once: a second call throws.
 */
package com.dratelor.alarm;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jovetech.CloudSee.customer.R;
import com.dratelor.base.refresh.PtrClassicFrameLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class JVDevAlarmListActivity_ViewBinding implements Unbinder {
  private JVDevAlarmListActivity target;

  /**
   * Keeps the delete button so that unbind can remove its click listener after the activity's
   * field has been cleared.
   */
  private View view2131493032;

  @UiThread
  public JVDevAlarmListActivity_ViewBinding(JVDevAlarmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JVDevAlarmListActivity_ViewBinding(final JVDevAlarmListActivity target, View source) {
    this.target = target;

    View view;
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mErrorContent'", TextView.class);
    // The delete button is both a field and a click target, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mDelete' and method 'doClick'");
    target.mDelete = Utils.castView(view, R.id.btn_del, "field 'mDelete'", Button.class);
    view2131493032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", StickyListHeadersListView.class);

    // The strings come from the source view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNoDataStr = res.getString(R.string.load_failed_nodata);
    target.mErrorStr = res.getString(R.string.load_failed_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    JVDevAlarmListActivity target = this.target;
    // The first unbind nulls target, so any later call fails here and does not reach a field or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrame = null;
    target.mErrorLayout = null;
    target.mErrorContent = null;
    target.mDelete = null;
    target.mListView = null;

    // Removing the listener drops the listener's hold on the activity through its captured target.
    view2131493032.setOnClickListener(null);
    view2131493032 = null;
  }
}
