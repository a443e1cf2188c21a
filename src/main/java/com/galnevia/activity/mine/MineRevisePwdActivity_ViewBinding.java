/*
 * Ties MineRevisePwdActivity's fields to its layout. The constructor finds the title, the three
 * password fields and the code field by id and stores them on the activity. It also sets
 * debouncing click listeners on the back and submit buttons, and both call onViewClicked. unbind
 * clears every field and listener, and it throws if called again.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;

public class MineRevisePwdActivity_ViewBinding implements Unbinder {
  private MineRevisePwdActivity target;

  private View viewCommonBack;

  private View viewReviseSubmit;

  @UiThread
  public MineRevisePwdActivity_ViewBinding(MineRevisePwdActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRevisePwdActivity_ViewBinding(final MineRevisePwdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // of the given class, here ClearEditTextView.
    target.reviseOldPsd = Utils.findRequiredViewAsType(source, R.id.revise_old_psd, "field 'reviseOldPsd'", ClearEditTextView.class);
    target.revisePsd = Utils.findRequiredViewAsType(source, R.id.revise_psd, "field 'revisePsd'", ClearEditTextView.class);
    target.reviseRepeatPsd = Utils.findRequiredViewAsType(source, R.id.revise_repeat_psd, "field 'reviseRepeatPsd'", ClearEditTextView.class);
    target.reviseVerifyCode = Utils.findRequiredViewAsType(source, R.id.revise_verify_code, "field 'reviseVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    // After one tap, further taps are dropped until the listener re-enables itself on a task it
    // posts to the main thread. A quick double tap on submit therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revise_submit, "method 'onViewClicked'");
    viewReviseSubmit = view;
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
    MineRevisePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above instead of
    // clearing again.
    this.target = null;

    target.title = null;
    target.reviseOldPsd = null;
    target.revisePsd = null;
    target.reviseRepeatPsd = null;
    target.reviseVerifyCode = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewReviseSubmit.setOnClickListener(null);
    viewReviseSubmit = null;
  }
}
