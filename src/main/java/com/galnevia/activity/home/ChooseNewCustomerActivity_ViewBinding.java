/*
 * Binds ChooseNewCustomerActivity's ten view fields, attaches click forwarding for its four
 * buttons, and clears both in unbind. Each listener sends the clicked view to onViewClicked, which
 * branches on its id, so a button added there also needs a lookup and a listener here.
 */
package com.galnevia.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;
import com.galnevia.views.nicespinner.NiceSpinner;

public class ChooseNewCustomerActivity_ViewBinding implements Unbinder {
  private ChooseNewCustomerActivity target;

  private View viewBtnVerifyCode;

  private View viewCommonBack;

  private View viewCommonRight;

  private View viewChooseSubmit;

  @UiThread
  public ChooseNewCustomerActivity_ViewBinding(ChooseNewCustomerActivity target) {
    // Searches from the window's decor view, which holds the layout only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNewCustomerActivity_ViewBinding(final ChooseNewCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // ClearEditTextView and NiceSpinner fields are checked against their own classes; a layout
    // that puts a plain EditText or Spinner under these ids throws at bind time.
    target.chooseName = Utils.findRequiredViewAsType(source, R.id.choose_name, "field 'chooseName'", ClearEditTextView.class);
    target.chooseRelation = Utils.findRequiredViewAsType(source, R.id.choose_relation, "field 'chooseRelation'", NiceSpinner.class);
    target.choosePhone = Utils.findRequiredViewAsType(source, R.id.choose_phone, "field 'choosePhone'", ClearEditTextView.class);
    target.chooseVerifyCode = Utils.findRequiredViewAsType(source, R.id.choose_verify_code, "field 'chooseVerifyCode'", ClearEditTextView.class);
    target.chooseSex = Utils.findRequiredViewAsType(source, R.id.choose_sex, "field 'chooseSex'", NiceSpinner.class);
    target.chooseIdCard = Utils.findRequiredViewAsType(source, R.id.choose_id_card, "field 'chooseIdCard'", ClearEditTextView.class);
    target.chooseMail = Utils.findRequiredViewAsType(source, R.id.choose_mail, "field 'chooseMail'", ClearEditTextView.class);
    // btn_verify_code is both a field and a click target, so one lookup feeds both the cast field
    // and the listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'btnVerifyCode' and method 'onViewClicked'");
    target.btnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'btnVerifyCode'", Button.class);
    viewBtnVerifyCode = view;
    // Debounced: clicks that arrive before the previous one's reset runs are dropped, so a double
    // tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
    viewCommonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_submit, "method 'onViewClicked'");
    viewChooseSubmit = view;
    // Submit goes through the same debounce, which keeps a quick double tap from calling
    // getCreateHealth twice.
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
    ChooseNewCustomerActivity target = this.target;
    // Calling unbind twice throws; target is cleared before anything else so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivRight = null;
    target.chooseName = null;
    target.chooseRelation = null;
    target.choosePhone = null;
    target.chooseVerifyCode = null;
    target.chooseSex = null;
    target.chooseIdCard = null;
    target.chooseMail = null;
    target.btnVerifyCode = null;

    // Listeners are detached from all four stored views so none keeps a reference to the activity
    // after unbind.
    viewBtnVerifyCode.setOnClickListener(null);
    viewBtnVerifyCode = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
    viewChooseSubmit.setOnClickListener(null);
    viewChooseSubmit = null;
  }
}
