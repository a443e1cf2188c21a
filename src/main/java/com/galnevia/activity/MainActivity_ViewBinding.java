/*
 * Wires MainActivity's five @BindView fields to views in its layout and clears them again on
 * unbind.
 */
package com.galnevia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.radioBtnHome = Utils.findRequiredViewAsType(source, R.id.radio_btn_home, "field 'radioBtnHome'", RadioButton.class);
    target.radioBtnReport = Utils.findRequiredViewAsType(source, R.id.radio_btn_report, "field 'radioBtnReport'", RadioButton.class);
    target.radioBtnMine = Utils.findRequiredViewAsType(source, R.id.radio_btn_mine, "field 'radioBtnMine'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws. Clearing the fields
    // leaves the activity holding no bound views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.radioBtnHome = null;
    target.radioBtnReport = null;
    target.radioBtnMine = null;
    target.radiogroup = null;
  }
}
