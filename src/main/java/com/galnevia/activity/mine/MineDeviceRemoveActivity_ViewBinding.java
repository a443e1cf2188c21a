/*
 * Connects MineDeviceRemoveActivity's annotated fields and click handler to its layout. The
 * constructor assigns the title, number and input views. The verify-code button is both a field
 * and a click target, and it, back and submit each get a debouncing listener that forwards to
 * onViewClicked(View). Those three views are kept here so that unbind can detach their listeners
 * after nulling the activity's fields. A second unbind throws.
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

public class MineDeviceRemoveActivity_ViewBinding implements Unbinder {
  private MineDeviceRemoveActivity target;

  private View btnVerifyCodeView;
  private View commonBackView;
  private View forgetSubmitView;

  @UiThread
  public MineDeviceRemoveActivity_ViewBinding(MineDeviceRemoveActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content layout can
    // be resolved.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDeviceRemoveActivity_ViewBinding(final MineDeviceRemoveActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.removeNumber = Utils.findRequiredViewAsType(source, R.id.remove_number, "field 'removeNumber'", TextView.class);
    // The input must be an EditText; otherwise binding fails here rather than later in
    // getVerifyCode.
    target.removeVerifyCode = Utils.findRequiredViewAsType(source, R.id.remove_verify_code, "field 'removeVerifyCode'", EditText.class);
    // One lookup serves both the tvVerifyCode field and the listener, so both refer to the same
    // view object.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'tvVerifyCode'", TextView.class);
    btnVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // The debouncing listener ignores extra taps until the current one is handled, which limits
    // duplicate verify-code or submit requests from fast clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view has no field on the activity; only this binding keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.forget_submit, "method 'onViewClicked'");
    forgetSubmitView = view;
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
    MineDeviceRemoveActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means that using them after unbind fails immediately.
    target.title = null;
    target.removeNumber = null;
    target.removeVerifyCode = null;
    target.tvVerifyCode = null;

    // Each listener is detached before its reference is dropped, so no view keeps the activity
    // reachable.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    forgetSubmitView.setOnClickListener(null);
    forgetSubmitView = null;
  }
}
