/*
 * Connects MineReportInfoActivity to its layout. The constructor looks up the title, the right
 * icon and the report container by id and stores them in the activity's fields. It then attaches
 * debouncing click listeners to the back and right buttons, and both route to onViewClicked.
 * unbind reverses all of this, clearing the fields and the listeners, and may run only once.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class MineReportInfoActivity_ViewBinding implements Unbinder {
  private MineReportInfoActivity target;

  private View viewCommonBack;

  private View viewCommonRight;

  @UiThread
  public MineReportInfoActivity_ViewBinding(MineReportInfoActivity target) {
    // With no explicit root given, views are searched from the activity window's decor view, so
    // the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReportInfoActivity_ViewBinding(final MineReportInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.homeReportInfo = Utils.findRequiredViewAsType(source, R.id.home_report_info, "field 'homeReportInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from this same view later.
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
    viewCommonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReportInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivRight = null;
    target.homeReportInfo = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
  }
}
