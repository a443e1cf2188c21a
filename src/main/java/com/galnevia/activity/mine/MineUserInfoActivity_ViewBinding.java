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
 * Connects the six profile text views and the five clickable rows of MineUserInfoActivity. Every
 * row calls the same onViewClicked.
 */
public class MineUserInfoActivity_ViewBinding implements Unbinder {
  private MineUserInfoActivity target;

  private View view2131296383;

  private View view2131296575;

  private View view2131296630;

  private View view2131296684;

  private View view2131296542;

  @UiThread
  public MineUserInfoActivity_ViewBinding(MineUserInfoActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUserInfoActivity_ViewBinding(final MineUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.personalInfoName = Utils.findRequiredViewAsType(source, R.id.personal_info_name, "field 'personalInfoName'", TextView.class);
    target.personalInfoRealName = Utils.findRequiredViewAsType(source, R.id.personal_info_real_name, "field 'personalInfoRealName'", TextView.class);
    target.personalInfoSex = Utils.findRequiredViewAsType(source, R.id.personal_info_sex, "field 'personalInfoSex'", TextView.class);
    target.personalInfoPhone = Utils.findRequiredViewAsType(source, R.id.personal_info_phone, "field 'personalInfoPhone'", TextView.class);
    target.personalInfoMail = Utils.findRequiredViewAsType(source, R.id.personal_info_mail, "field 'personalInfoMail'", TextView.class);
    // Each clickable view is kept in a field so unbind() can later detach its listener. The
    // debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_theme, "method 'onViewClicked'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_theme, "method 'onViewClicked'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex row sends no stored value. The activity reads the displayed text instead.
    view = Utils.findRequiredView(source, R.id.sex_theme, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_theme, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineUserInfoActivity target = this.target;
    // Clearing target first makes any second unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.personalInfoName = null;
    target.personalInfoRealName = null;
    target.personalInfoSex = null;
    target.personalInfoPhone = null;
    target.personalInfoMail = null;

    // Each listener captures target. Removing them lets the activity be released even if the views
    // outlive it.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
