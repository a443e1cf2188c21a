/*
 * Connects ResearchActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id, stores it in the
 * activity's field, and wraps the header buttons' clicks in debouncing listeners that forward to
 * onViewClicked. It keeps the two button views so that unbind can detach their listeners later.
 * unbind works once, and a second call throws.
 */
package com.galnevia.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class ResearchActivity_ViewBinding implements Unbinder {
    private ResearchActivity target;

    private View commonBackView;
    private View commonRightView;

    @UiThread
    public ResearchActivity_ViewBinding(ResearchActivity target) {
        // Searching from the window's decor view lets the lookups reach every view in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResearchActivity_ViewBinding(final ResearchActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field in the exception thrown when the id is missing or
        // the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.personalAgreeWeb = Utils.findRequiredViewAsType(source, R.id.mine_agree_web, "field 'personalAgreeWeb'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
        // The view is kept only so unbind can clear its listener.
        commonRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResearchActivity target = this.target;
        // A null target marks bindings that were already cleared, which makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.title = null;
        target.personalAgreeWeb = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
        commonRightView.setOnClickListener(null);
        commonRightView = null;
    }
}
