/*
 * Connects CommonAgreeWebActivity to its layout. The constructor looks up the title and container
 * views by id, stores them in the activity's fields, and hooks the back control so taps reach
 * onViewClicked. unbind reverses this and can run once; a second call throws.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class CommonAgreeWebActivity_ViewBinding implements Unbinder {
  private CommonAgreeWebActivity target;

  private View viewCommonBack;

  @UiThread
  public CommonAgreeWebActivity_ViewBinding(CommonAgreeWebActivity target) {
    // With no explicit root, the lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAgreeWebActivity_ViewBinding(final CommonAgreeWebActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.personalAgreeWeb = Utils.findRequiredViewAsType(source, R.id.mine_agree_web, "field 'personalAgreeWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // The debouncing listener drops rapid repeat taps before it forwards the tap to the activity.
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
    CommonAgreeWebActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.personalAgreeWeb = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
