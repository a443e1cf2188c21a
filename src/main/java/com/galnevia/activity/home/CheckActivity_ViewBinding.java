/*
 * Binds CheckActivity's four @BindView fields and sends clicks on five views to its single
 * onViewClicked. It keeps a reference to each clickable view so that unbind can detach the
 * listeners.
 */
package com.galnevia.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View commonBackView;

  private View commonRightView;

  private View chooseHaveCustomerView;

  private View chooseNewCustomerView;

  private View chooseSubmitView;

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is stored in that view's field.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.isChoose = Utils.findRequiredViewAsType(source, R.id.is_choose, "field 'isChoose'", LinearLayout.class);
    target.chooseContent = Utils.findRequiredViewAsType(source, R.id.choose_content, "field 'chooseContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted back to the main thread. A fast double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_have_customer, "method 'onViewClicked'");
    chooseHaveCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_new_customer, "method 'onViewClicked'");
    chooseNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_submit, "method 'onViewClicked'");
    chooseSubmitView = view;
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
    CheckActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.isChoose = null;
    target.chooseContent = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    chooseHaveCustomerView.setOnClickListener(null);
    chooseHaveCustomerView = null;
    chooseNewCustomerView.setOnClickListener(null);
    chooseNewCustomerView = null;
    chooseSubmitView.setOnClickListener(null);
    chooseSubmitView = null;
  }
}
