/*
 * Binds LoginActivity to its layout. The constructor fills the phone, password and eye-icon fields
 * by id and gives five controls a debouncing listener that forwards to onViewClicked. The eye icon
 * is both a field and a click target. The five clickable views are kept so unbind can detach their
 * listeners after clearing the activity's fields; unbind works once and then throws.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewSeePsd;

  private View viewCommonBack;

  private View viewRegister;

  private View viewForget;

  private View viewSubmit;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view of the window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes these lookups throw, with the quoted field text
    // in the message.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ClearEditTextView.class);
    target.loginPsd = Utils.findRequiredViewAsType(source, R.id.login_psd, "field 'loginPsd'", EditText.class);
    // Looked up once as a View, so the same object is the listener target and, after the cast, the
    // field value.
    view = Utils.findRequiredView(source, R.id.login_see_psd, "field 'loginSeePsd' and method 'onViewClicked'");
    target.loginSeePsd = Utils.castView(view, R.id.login_see_psd, "field 'loginSeePsd'", ImageView.class);
    viewSeePsd = view;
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
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Submit is debounced like the other controls, so rapid repeat taps are dropped before they
    // reach onViewClicked.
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
    LoginActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPsd = null;
    target.loginSeePsd = null;

    // Listener removal relies on the stored view references, because the activity has no fields
    // for four of these controls and its eye-icon field was just cleared.
    viewSeePsd.setOnClickListener(null);
    viewSeePsd = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
