/*
 * Binds MineUserInfoActivity to its layout. Six labels are looked up by id into the activity's
 * fields. Five tappable views, the back button and the four field rows, each get a debouncing
 * listener that forwards to the single onViewClicked, which tells them apart by id. Each of those
 * views is also kept in a field of its own, so unbind can remove its listener and then drop the
 * reference.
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

public class MineUserInfoActivity_ViewBinding implements Unbinder {
  private MineUserInfoActivity target;

  private View viewCommonBack;

  private View viewNameTheme;

  private View viewRealNameTheme;

  private View viewSexTheme;

  private View viewMailTheme;

  @UiThread
  public MineUserInfoActivity_ViewBinding(MineUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUserInfoActivity_ViewBinding(final MineUserInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; the per-view fields hold the lasting
    // references.
    View view;
    // Each required lookup fails at once, with a message naming the field, if the id is absent or
    // the type differs, rather than leaving a null to surface later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.personalInfoName = Utils.findRequiredViewAsType(source, R.id.personal_info_name, "field 'personalInfoName'", TextView.class);
    target.personalInfoRealName = Utils.findRequiredViewAsType(source, R.id.personal_info_real_name, "field 'personalInfoRealName'", TextView.class);
    target.personalInfoSex = Utils.findRequiredViewAsType(source, R.id.personal_info_sex, "field 'personalInfoSex'", TextView.class);
    target.personalInfoPhone = Utils.findRequiredViewAsType(source, R.id.personal_info_phone, "field 'personalInfoPhone'", TextView.class);
    target.personalInfoMail = Utils.findRequiredViewAsType(source, R.id.personal_info_mail, "field 'personalInfoMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // All debouncing listeners share one enabled flag. A tap on back and a tap on a row arriving
    // before the posted re-enable runs deliver only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_theme, "method 'onViewClicked'");
    viewNameTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_theme, "method 'onViewClicked'");
    viewRealNameTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_theme, "method 'onViewClicked'");
    viewSexTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_theme, "method 'onViewClicked'");
    viewMailTheme = view;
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
    // A local copy is taken because the field is nulled next, yet the activity's views must still
    // be cleared through it.
    MineUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.personalInfoName = null;
    target.personalInfoRealName = null;
    target.personalInfoSex = null;
    target.personalInfoPhone = null;
    target.personalInfoMail = null;

    // Listeners are removed as well as the references dropped, so these views no longer call into
    // the activity if something else keeps them alive.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewNameTheme.setOnClickListener(null);
    viewNameTheme = null;
    viewRealNameTheme.setOnClickListener(null);
    viewRealNameTheme = null;
    viewSexTheme.setOnClickListener(null);
    viewSexTheme = null;
    viewMailTheme.setOnClickListener(null);
    viewMailTheme = null;
  }
}
