/*
 * Wires MineUserInfoChangeActivity's layout. For each of real name, name, sex and mail it stores
 * both the value view and its surrounding row in the activity's fields, plus the title and the
 * right-hand text. Debounced listeners on the sex row, the back control and the right control all
 * call onViewClicked. The sex row is both a field and a click target, so one looked-up view serves
 * both roles; the other two controls are held only here. unbind clears all ten fields and the
 * three listeners, and throws if called twice.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;

/**
 * Binds the four field groups of MineUserInfoChangeActivity and routes the back, right and sex-row
 * clicks to onViewClicked.
 */
public class MineUserInfoChangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null marks the bindings as already released.
   */
  private MineUserInfoChangeActivity target;

  /**
   * The same view as the activity's changeSexTheme field. It is kept here because unbind nulls
   * that field before removing the listener.
   */
  private View viewSexTheme;

  /**
   * Back and right controls are bound only for clicks, so these are their only references.
   */
  private View viewCommonBack;

  private View viewCommonRight;

  @UiThread
  public MineUserInfoChangeActivity_ViewBinding(MineUserInfoChangeActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUserInfoChangeActivity_ViewBinding(final MineUserInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Real name, name and mail use ClearEditTextView; a view of another type under these ids makes
    // the lookup throw.
    target.changeRealName = Utils.findRequiredViewAsType(source, R.id.change_real_name, "field 'changeRealName'", ClearEditTextView.class);
    target.changeRealNameTheme = Utils.findRequiredViewAsType(source, R.id.change_real_name_theme, "field 'changeRealNameTheme'", RelativeLayout.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'changeName'", ClearEditTextView.class);
    target.changeNameTheme = Utils.findRequiredViewAsType(source, R.id.change_name_theme, "field 'changeNameTheme'", RelativeLayout.class);
    // Unlike the other three values, sex is a plain TextView, and its row is the only one of the
    // four rows with a click listener.
    target.changeSex = Utils.findRequiredViewAsType(source, R.id.change_sex, "field 'changeSex'", TextView.class);
    // Found once, then cast for the field and reused for the listener. A view of the wrong type
    // fails in castView with the field named in the message.
    view = Utils.findRequiredView(source, R.id.change_sex_theme, "field 'changeSexTheme' and method 'onViewClicked'");
    target.changeSexTheme = Utils.castView(view, R.id.change_sex_theme, "field 'changeSexTheme'", RelativeLayout.class);
    viewSexTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeMail = Utils.findRequiredViewAsType(source, R.id.change_mail, "field 'changeMail'", ClearEditTextView.class);
    target.changeMailTheme = Utils.findRequiredViewAsType(source, R.id.change_mail_theme, "field 'changeMailTheme'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right control is bound last; like the others, its taps reach onViewClicked, which tells
    // them apart by id.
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
    MineUserInfoChangeActivity target = this.target;
    // A repeated unbind throws instead of failing on the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.changeRealName = null;
    target.changeRealNameTheme = null;
    target.changeName = null;
    target.changeNameTheme = null;
    target.changeSex = null;
    target.changeSexTheme = null;
    target.changeMail = null;
    target.changeMailTheme = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    viewSexTheme.setOnClickListener(null);
    viewSexTheme = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
  }
}
