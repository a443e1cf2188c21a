package com.galnevia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

/**
 * Connects the three home buttons to HomeFragment.onViewClicked and removes those connections in
 * unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View view2131296461;
    private View view2131296463;
    private View view2131296465;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home_health_detection_btn, "method 'onViewClicked'");
        view2131296461 = view;
        // The debouncing listener filters rapid repeated clicks so one tap does not start two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_my_report_btn, "method 'onViewClicked'");
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_research, "method 'onViewClicked'");
        view2131296465 = view;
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
        // unbind works only once; a second call throws. Clearing the listeners stops the views
        // from holding the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131296461.setOnClickListener(null);
        view2131296461 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
