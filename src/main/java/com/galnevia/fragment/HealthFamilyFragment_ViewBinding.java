/*
 * Looks up relativeLayout, recyclerView and refreshLayout under the given root and assigns them to
 * the fragment's fields. unbind nulls the same three fields; it clears target before that, so a
 * second call throws IllegalStateException instead of running again.
 */
package com.galnevia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and container of HealthFamilyFragment; it has no click targets.
 */
public class HealthFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private HealthFamilyFragment target;

  @UiThread
  public HealthFamilyFragment_ViewBinding(HealthFamilyFragment target, View source) {
    this.target = target;

    // Each lookup fails with its quoted description if the id is missing from the layout or
    // belongs to another view type.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFamilyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
