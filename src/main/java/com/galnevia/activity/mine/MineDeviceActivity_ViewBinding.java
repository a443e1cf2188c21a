/*
 * Connects MineDeviceActivity's annotated fields and click handlers to its layout. The constructor
 * assigns the four text views and two layouts to the activity and then attaches debouncing
 * listeners. device_remove, code_binding and input_binding forward to onViewClicked(View).
 * common_back runs both the no-argument and the View overloads. The clickable views are kept here
 * so that unbind can detach the listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class MineDeviceActivity_ViewBinding implements Unbinder {
  private MineDeviceActivity target;

  private View deviceRemoveView;
  private View commonBackView;
  private View codeBindingView;
  private View inputBindingView;

  @UiThread
  public MineDeviceActivity_ViewBinding(MineDeviceActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDeviceActivity_ViewBinding(final MineDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'deviceNumber'", TextView.class);
    target.deviceTime = Utils.findRequiredViewAsType(source, R.id.device_time, "field 'deviceTime'", TextView.class);
    // device_remove is both a field and a click target. It is looked up once, and that same view
    // is cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.device_remove, "field 'deviceRemove' and method 'onViewClicked'");
    // castView fails if the view found is not a RelativeLayout, which matches the field's declared
    // type.
    target.deviceRemove = Utils.castView(view, R.id.device_remove, "field 'deviceRemove'", RelativeLayout.class);
    deviceRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noDevice = Utils.findRequiredViewAsType(source, R.id.no_device, "field 'noDevice'", LinearLayout.class);
    target.haveDevice = Utils.findRequiredViewAsType(source, R.id.have_device, "field 'haveDevice'", LinearLayout.class);
    // Two handlers on one id share a single listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked' and method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument handler runs first and the View handler second, so a back click reaches
        // finishActivity through both of them.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    // The scan and manual-input entries have no field on the activity, so only this binding holds
    // them, for use in unbind.
    view = Utils.findRequiredView(source, R.id.code_binding, "method 'onViewClicked'");
    codeBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_binding, "method 'onViewClicked'");
    inputBindingView = view;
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
    MineDeviceActivity target = this.target;
    // Stops a repeated unbind from running on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields after unbind means later access fails fast instead of reaching
    // detached views.
    target.title = null;
    target.deviceName = null;
    target.deviceNumber = null;
    target.deviceTime = null;
    target.deviceRemove = null;
    target.noDevice = null;
    target.haveDevice = null;

    // Each listener is removed before the stored view is dropped, so the views stop referring to
    // the activity.
    deviceRemoveView.setOnClickListener(null);
    deviceRemoveView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    codeBindingView.setOnClickListener(null);
    codeBindingView = null;
    inputBindingView.setOnClickListener(null);
    inputBindingView = null;
  }
}
