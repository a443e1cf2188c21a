/*
 * Connects MineAccountActivity's annotated fields and click handler to its layout. The constructor
 * looks up three text views and stores them on the activity. It then attaches debouncing click
 * listeners to the back, recharge and record views, and each listener forwards to
 * onViewClicked(View). The clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners later. unbind clears everything and may run only once.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class MineAccountActivity_ViewBinding implements Unbinder {
  private MineAccountActivity target;

  private View commonBackView;
  private View accountRechargeView;
  private View accountRecordView;

  @UiThread
  public MineAccountActivity_ViewBinding(MineAccountActivity target) {
    // With no explicit root, the activity window's decor view is searched, so any id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccountActivity_ViewBinding(final MineAccountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or has the wrong view type. The
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.accountNumberTv = Utils.findRequiredViewAsType(source, R.id.account_number_tv, "field 'accountNumberTv'", TextView.class);
    target.accountRemainNumberTv = Utils.findRequiredViewAsType(source, R.id.account_remain_number_tv, "field 'accountRemainNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // avoids double navigation from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_recharge, "method 'onViewClicked'");
    accountRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_record, "method 'onViewClicked'");
    accountRecordView = view;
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
    MineAccountActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first; the cleanup below works through the local copy.
    this.target = null;

    target.title = null;
    target.accountNumberTv = null;
    target.accountRemainNumberTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    accountRechargeView.setOnClickListener(null);
    accountRechargeView = null;
    accountRecordView.setOnClickListener(null);
    accountRecordView = null;
  }
}
