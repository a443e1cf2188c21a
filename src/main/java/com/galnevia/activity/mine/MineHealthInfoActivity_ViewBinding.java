/*
 * Wires MineHealthInfoActivity's layout. The title and the seven record text views are looked up
 * by id and stored in the activity's fields. Four controls (back, plus the mail, address and
 * postcode rows) get debounced listeners that all call onViewClicked with the tapped view. The
 * activity has no fields for those four controls, so this class keeps them itself in order to
 * detach their listeners in unbind. Construction has to happen after the content view is set, and
 * unbind may be called only once.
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

/**
 * Binds the record's text views of MineHealthInfoActivity and routes the back click and the
 * mail, address and postcode rows to onViewClicked.
 */
public class MineHealthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null is used to reject a second unbind.
   */
  private MineHealthInfoActivity target;

  private View viewCommonBack;

  /**
   * These three row views and viewCommonBack are held only here, because on the activity side they
   * are bound to the click method alone, not to any field.
   */
  private View viewMailTheme;

  private View viewAddressTheme;

  private View viewPostcodeTheme;

  @UiThread
  public MineHealthInfoActivity_ViewBinding(MineHealthInfoActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHealthInfoActivity_ViewBinding(final MineHealthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another type, and
    // the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.healthInfoName = Utils.findRequiredViewAsType(source, R.id.health_info_name, "field 'healthInfoName'", TextView.class);
    target.healthInfoSex = Utils.findRequiredViewAsType(source, R.id.health_info_sex, "field 'healthInfoSex'", TextView.class);
    target.healthInfoAge = Utils.findRequiredViewAsType(source, R.id.health_info_age, "field 'healthInfoAge'", TextView.class);
    target.healthInfoPhone = Utils.findRequiredViewAsType(source, R.id.health_info_phone, "field 'healthInfoPhone'", TextView.class);
    target.healthInfoMail = Utils.findRequiredViewAsType(source, R.id.health_info_mail, "field 'healthInfoMail'", TextView.class);
    target.healthInfoAddress = Utils.findRequiredViewAsType(source, R.id.health_info_address, "field 'healthInfoAddress'", TextView.class);
    target.healthInfoPostcode = Utils.findRequiredViewAsType(source, R.id.health_info_postcode, "field 'healthInfoPostcode'", TextView.class);
    // From here on, views are bound only for clicks. Each one is stored before its listener is
    // set, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // All four listeners forward in the same way; onViewClicked picks the branch from the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_mail_theme, "method 'onViewClicked'");
    viewMailTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_address_theme, "method 'onViewClicked'");
    viewAddressTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_postcode_theme, "method 'onViewClicked'");
    viewPostcodeTheme = view;
    // The postcode row is the last of the four; its listener goes through the same debouncing as
    // the others.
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
    MineHealthInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to these views after
    // unbinding.
    target.title = null;
    target.healthInfoName = null;
    target.healthInfoSex = null;
    target.healthInfoAge = null;
    target.healthInfoPhone = null;
    target.healthInfoMail = null;
    target.healthInfoAddress = null;
    target.healthInfoPostcode = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewMailTheme.setOnClickListener(null);
    viewMailTheme = null;
    viewAddressTheme.setOnClickListener(null);
    viewAddressTheme = null;
    viewPostcodeTheme.setOnClickListener(null);
    viewPostcodeTheme = null;
  }
}
