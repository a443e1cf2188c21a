/*
 * Wires ForgetActivity to its layout. The constructor fills its six view fields by id and attaches
 * a debouncing click listener to the verify-code, back and submit controls, each forwarding the
 * tapped view to onViewClicked. The three clickable views are kept here so unbind can detach their
 * listeners. unbind nulls the activity's fields and these listeners in one pass and throws if
 * called again.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View viewCommonBack;

  private View viewVerifyCode;

  private View viewForgetSubmit;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the decor view of the activity's window as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", ClearEditTextView.class);
    target.forgetVerifyCode = Utils.findRequiredViewAsType(source, R.id.forget_verify_code, "field 'forgetVerifyCode'", EditText.class);
    target.forgetPsd = Utils.findRequiredViewAsType(source, R.id.forget_psd, "field 'forgetPsd'", ClearEditTextView.class);
    target.forgetRepeatPsd = Utils.findRequiredViewAsType(source, R.id.forget_repeat_psd, "field 'forgetRepeatPsd'", ClearEditTextView.class);
    // tv_verify_code is both a field and a click target. It is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    viewVerifyCode = view;
    // All three listeners call the same onViewClicked, which tells the controls apart by view id.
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
    view = Utils.findRequiredView(source, R.id.forget_submit, "method 'onViewClicked'");
    viewForgetSubmit = view;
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
    ForgetActivity target = this.target;
    // A null target means unbind has already run, so a second call is refused before it reaches
    // any cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.forgetPhone = null;
    target.forgetVerifyCode = null;
    target.forgetPsd = null;
    target.forgetRepeatPsd = null;
    target.tvVerifyCode = null;

    // Detaching the listeners stops the views from calling back into an activity whose bindings
    // are gone.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewForgetSubmit.setOnClickListener(null);
    viewForgetSubmit = null;
  }
}
