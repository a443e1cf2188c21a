/*
 * Binds MineAboutActivity to its layout. The constructor fills the title field and puts a
 * debouncing click listener on the back control and the four menu entries, each forwarding to
 * onViewClicked. The five clickable views are held here only so unbind can remove their listeners.
 * unbind clears the activity's title field and those listeners, and a second call throws
 * IllegalStateException.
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

public class MineAboutActivity_ViewBinding implements Unbinder {
  private MineAboutActivity target;

  private View viewCommonBack;

  private View viewProduct;

  private View viewIntroduce;

  private View viewAgreement;

  private View viewLeague;

  @UiThread
  public MineAboutActivity_ViewBinding(MineAboutActivity target) {
    // The decor view of the window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAboutActivity_ViewBinding(final MineAboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, if the title id is absent or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The menu views are not stored in the activity, so the fields of this class are the only
    // handles kept for unbinding.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_product, "method 'onViewClicked'");
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_introduce, "method 'onViewClicked'");
    viewIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_league, "method 'onViewClicked'");
    viewLeague = view;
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
    MineAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means any later call fails at the check above.
    this.target = null;

    target.title = null;

    // Each listener still holds the activity it was built with, so removing it stops later taps
    // from reaching that activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewIntroduce.setOnClickListener(null);
    viewIntroduce = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewLeague.setOnClickListener(null);
    viewLeague = null;
  }
}
