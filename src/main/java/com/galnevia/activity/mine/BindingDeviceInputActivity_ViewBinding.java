/*
 * Connects BindingDeviceInputActivity's fields to views under a root view and sends clicks on four
 * views to its onViewClicked. The verification-code button is both a field and a click target.
 * Views with listeners are kept so unbind can detach them, and unbind may run only once.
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
import com.galnevia.views.ClearEditTextView;

public class BindingDeviceInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  private BindingDeviceInputActivity target;

  private View tvVerifyCodeView;

  private View commonBackView;

  private View bindingSubmitView;

  private View whybindingView;

  @UiThread
  public BindingDeviceInputActivity_ViewBinding(BindingDeviceInputActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingDeviceInputActivity_ViewBinding(final BindingDeviceInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws when the view is absent or of another type; the quoted text names the field in the
    // error.
    target.bindingCode = Utils.findRequiredViewAsType(source, R.id.binding_code, "field 'bindingCode'", ClearEditTextView.class);
    target.bindingVerifyCode = Utils.findRequiredViewAsType(source, R.id.binding_verify_code, "field 'bindingVerifyCode'", EditText.class);
    // One lookup serves both the field and its click listener; castView checks the type, and the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // Debouncing drops repeated taps until its reset runs, so a fast double tap does not request
    // two codes.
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
    BindingDeviceInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.title = null;
    target.bindingCode = null;
    target.bindingVerifyCode = null;
    target.tvVerifyCode = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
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
