/*
 * Wires MineHealthnfoChangeActivity's title, right-hand text and edit field into its fields. Taps
 * on the back and right controls go through debounced listeners to onViewClicked. Both controls
 * are kept only in this class, so that unbind can detach their listeners after clearing the
 * activity's fields. unbind works only once.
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
import com.galnevia.views.ClearEditTextView;

/**
 * Binds the title, the right text and the field of MineHealthnfoChangeActivity and routes the back
 * and right clicks to onViewClicked.
 */
public class MineHealthnfoChangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private MineHealthnfoChangeActivity target;

  private View viewCommonBack;

  private View viewCommonRight;

  @UiThread
  public MineHealthnfoChangeActivity_ViewBinding(MineHealthnfoChangeActivity target) {
    // Uses the decor view as the lookup root, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHealthnfoChangeActivity_ViewBinding(final MineHealthnfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view with this id must be a ClearEditTextView; any other type throws here.
    target.changeContent = Utils.findRequiredViewAsType(source, R.id.change_content, "field 'changeContent'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right control is bound only for its click. Its label is the separate tv_right view
    // stored in tvRight.
    view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
    viewCommonRight = view;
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
    MineHealthnfoChangeActivity target = this.target;
    // A second unbind throws instead of failing later on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.changeContent = null;

    // Removing the listeners stops the views from holding the activity through them.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
  }
}
