/*
 * Connects BindingDeviceScanActivity's fields to views under a root view and sends clicks on four
 * views to its onViewClicked. The verification-code button serves as both a field and a click
 * target. Each clicked view is kept so unbind can detach its listener, and unbind may be called
 * only once.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class BindingDeviceScanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which throws if it finds it already null.
   */
  private BindingDeviceScanActivity target;

  private View tvVerifyCodeView;

  private View commonBackView;

  private View bindingSubmitView;

  private View whybindingView;

  @UiThread
  public BindingDeviceScanActivity_ViewBinding(BindingDeviceScanActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingDeviceScanActivity_ViewBinding(final BindingDeviceScanActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bindingVerifyCode = Utils.findRequiredViewAsType(source, R.id.binding_verify_code, "field 'bindingVerifyCode'", EditText.class);
    // One lookup serves the field and the listener; castView checks the type, and the message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // Debouncing drops repeated taps until its reset runs, so a quick double tap sends one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_submit, "method 'onViewClicked'");
    bindingSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.whybinding, "method 'onViewClicked'");
    whybindingView = view;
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
    BindingDeviceScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above.
    this.target = null;

    target.title = null;
    target.bindingVerifyCode = null;
    target.tvVerifyCode = null;

    // Listeners are detached before the references are dropped, so the views stop referring to the
    // activity.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    bindingSubmitView.setOnClickListener(null);
    bindingSubmitView = null;
    whybindingView.setOnClickListener(null);
    whybindingView = null;
  }
}
