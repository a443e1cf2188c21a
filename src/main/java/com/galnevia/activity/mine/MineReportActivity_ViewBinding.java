/*
 * Wires MineReportActivity's title, list and refresh layout into its fields, and sends debounced
 * taps on the back control to onViewClicked. unbind clears those fields, removes the back listener
 * and throws if it is called again.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the title, list and refresh layout of MineReportActivity and its back click.
 */
public class MineReportActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; used to detect a repeated unbind.
   */
  private MineReportActivity target;

  /**
   * Held only here, because the activity has no field for the back control; unbind needs it to
   * remove the listener.
   */
  private View viewCommonBack;

  @UiThread
  public MineReportActivity_ViewBinding(MineReportActivity target) {
    // Looks views up from the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReportActivity_ViewBinding(final MineReportActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view with this id must be a SmartRefreshLayout, or the lookup throws and names the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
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
    MineReportActivity target = this.target;
    // A second unbind throws rather than touching the already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through it.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
