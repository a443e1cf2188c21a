/*
 * Connects the views of MineHealthActivity's layout to its fields and clicks. The constructor
 * looks up each required view by id in the source tree and writes it into the activity's
 * package-visible fields. It then installs debounced listeners on the back and right controls;
 * both call the same onViewClicked, which has to tell them apart by the view's id. unbind reverses
 * all of this and works only once.
 */
package com.galnevia.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnevia.R;

/**
 * Binds the title bar, tabs and pager of MineHealthActivity and routes the back and right clicks
 * to onViewClicked.
 */
public class MineHealthActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MineHealthActivity target;

  /**
   * Kept so unbind can still remove the listener after it has cleared the activity's commonRight
   * field.
   */
  private View viewCommonRight;

  private View viewCommonBack;

  @UiThread
  public MineHealthActivity_ViewBinding(MineHealthActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHealthActivity_ViewBinding(final MineHealthActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Looked up once and then used twice: as the typed commonRight field and as the click target.
    // Both therefore refer to the same view object.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'commonRight' and method 'onViewClicked'");
    target.commonRight = Utils.castView(view, R.id.common_right, "field 'commonRight'", LinearLayout.class);
    viewCommonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalInteractTab = Utils.findRequiredViewAsType(source, R.id.personal_interact_tab, "field 'personalInteractTab'", SlidingTabLayout.class);
    target.personalInteractVp = Utils.findRequiredViewAsType(source, R.id.personal_interact_vp, "field 'personalInteractVp'", ViewPager.class);
    target.personalInteractLl = Utils.findRequiredViewAsType(source, R.id.personal_interact_ll, "field 'personalInteractLl'", LinearLayout.class);
    // The back control has no field on the activity, only a click method, so viewCommonBack is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewCommonBack = view;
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
    MineHealthActivity target = this.target;
    // A second call throws rather than doing nothing, because the stored views are already null by
    // then and removing the listeners again would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.commonRight = null;
    target.personalInteractTab = null;
    target.personalInteractVp = null;
    target.personalInteractLl = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the final target parameter.
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
