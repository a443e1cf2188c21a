/*
 * Wires RegisterBindingDeviceActivity to its layout: it fills the title field and gives each of
 * the four buttons a click listener that calls onViewClicked with the tapped view. It keeps every
 * button it wires, so unbind can remove each listener and drop the references. unbind works once
 * per binding.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class RegisterBindingDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings have already been cleared.
   */
  private RegisterBindingDeviceActivity target;

  private View commonBackView;
  private View codeBindingView;
  private View inputBindingView;
  private View noBindingView;

  @UiThread
  public RegisterBindingDeviceActivity_ViewBinding(
      RegisterBindingDeviceActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterBindingDeviceActivity_ViewBinding(final RegisterBindingDeviceActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView; the description string names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_binding, "method 'onViewClicked'");
    codeBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_binding, "method 'onViewClicked'");
    inputBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_binding, "method 'onViewClicked'");
    noBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterBindingDeviceActivity target = this.target;
    // A second call to unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    codeBindingView.setOnClickListener(null);
    codeBindingView = null;
    inputBindingView.setOnClickListener(null);
    inputBindingView = null;
    noBindingView.setOnClickListener(null);
    noBindingView = null;
  }
}
