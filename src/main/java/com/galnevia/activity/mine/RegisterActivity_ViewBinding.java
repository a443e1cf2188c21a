/*
 * Looks up the registration screen's views under a root view, stores them in the activity's fields
 * and sends taps on the verify-code text, the back button and the submit button to the activity's
 * single onViewClicked. The one-argument constructor uses the window's decor view as that root, so
 * it works only after the content view is set. The three tappable views are also kept here so that
 * unbind can remove their listeners after it has nulled the activity's view fields.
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

/**
 * Binds the RegisterActivity fields and routes the back, submit and verify-code clicks to
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its guard: null means the bindings are already gone.
   */
  private RegisterActivity target;

  private View viewVerifyCode;

  private View viewCommonBack;

  private View viewRegisterSubmit;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each quoted description only feeds the error ButterKnife raises when the id is missing from
    // the layout or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", ClearEditTextView.class);
    target.registerVerifyCode = Utils.findRequiredViewAsType(source, R.id.register_verify_code, "field 'registerVerifyCode'", EditText.class);
    target.registerPsd = Utils.findRequiredViewAsType(source, R.id.register_psd, "field 'registerPsd'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'getTvVerifyCode' and method 'onViewClicked'");
    target.getTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'getTvVerifyCode'", TextView.class);
    viewVerifyCode = view;
    // The debouncing listener filters taps that arrive in a quick burst, and onViewClicked
    // receives the tapped view because all three views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_submit, "method 'onViewClicked'");
    viewRegisterSubmit = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.registerPhone = null;
    target.registerVerifyCode = null;
    target.registerPsd = null;
    target.getTvVerifyCode = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views can no
    // longer reach the activity.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewRegisterSubmit.setOnClickListener(null);
    viewRegisterSubmit = null;
  }
}
