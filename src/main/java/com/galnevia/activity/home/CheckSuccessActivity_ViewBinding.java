/*
 * Binds CheckSuccessActivity's title, tvRight and personalAgreeWeb fields and sends clicks on the
 * back and right header views to onViewClicked. unbind reverses both.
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

public class CheckSuccessActivity_ViewBinding implements Unbinder {
  private CheckSuccessActivity target;

  private View commonBackView;

  private View commonRightView;

  @UiThread
  public CheckSuccessActivity_ViewBinding(CheckSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSuccessActivity_ViewBinding(final CheckSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // This container is required because the activity hands it to AgentWeb as the web view's
    // parent. A missing id throws here instead of failing later.
    target.personalAgreeWeb = Utils.findRequiredViewAsType(source, R.id.mine_agree_web, "field 'personalAgreeWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    // The debounced listener forwards the clicked view so onViewClicked can branch on its id. A
    // fast double tap on back finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSuccessActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.personalAgreeWeb = null;

    // Listeners are detached before the references are cleared, so the header views no longer
    // reach the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
  }
}
