/*
 * Wires ChooseCustomerActivity's three TextView fields and its two clickable views to the layout,
 * and undoes that wiring in unbind.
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

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  private View viewCommonBack;

  private View viewHealthTheme;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, so a layout change
    // fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemHealthName = Utils.findRequiredViewAsType(source, R.id.item_health_name, "field 'itemHealthName'", TextView.class);
    target.itemHealthContent = Utils.findRequiredViewAsType(source, R.id.item_health_content, "field 'itemHealthContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // Both listeners debounce repeated clicks and forward the clicked view to onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_theme, "method 'onViewClicked'");
    viewHealthTheme = view;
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
    ChooseCustomerActivity target = this.target;
    // A second unbind throws; clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.itemHealthName = null;
    target.itemHealthContent = null;

    // Listeners are detached so the views no longer hold the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewHealthTheme.setOnClickListener(null);
    viewHealthTheme = null;
  }
}
