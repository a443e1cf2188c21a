/*
 * Binds ConfirmCustomerActivity's title, name, relation and phone fields to the layout and routes
 * its back and submit clicks to onViewClicked; unbind reverses both.
 */
package com.galnevia.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;
import com.galnevia.views.nicespinner.NiceSpinner;

public class ConfirmCustomerActivity_ViewBinding implements Unbinder {
  private ConfirmCustomerActivity target;

  private View viewCommonBack;

  private View viewConfirmSubmit;

  @UiThread
  public ConfirmCustomerActivity_ViewBinding(ConfirmCustomerActivity target) {
    // Decor-view root: the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCustomerActivity_ViewBinding(final ConfirmCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Required lookups fail fast, with the field name in the message, if an id is missing or has
    // another type.
    target.confirmName = Utils.findRequiredViewAsType(source, R.id.confirm_name, "field 'confirmName'", ClearEditTextView.class);
    target.confirmRelation = Utils.findRequiredViewAsType(source, R.id.confirm_relation, "field 'confirmRelation'", NiceSpinner.class);
    target.confirmPhone = Utils.findRequiredViewAsType(source, R.id.confirm_phone, "field 'confirmPhone'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // Back is debounced, so a double tap does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_submit, "method 'onViewClicked'");
    viewConfirmSubmit = view;
    // The submit click is debounced, limiting duplicate record searches from a double tap.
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
    ConfirmCustomerActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.confirmName = null;
    target.confirmRelation = null;
    target.confirmPhone = null;

    // The views are stored only so their listeners can be removed here; after this the views no
    // longer reference the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewConfirmSubmit.setOnClickListener(null);
    viewConfirmSubmit = null;
  }
}
