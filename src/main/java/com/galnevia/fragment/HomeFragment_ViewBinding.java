/*
 * Connects three home buttons to HomeFragment.onViewClicked. The constructor finds each view,
 * throwing if one is missing, and gives it a debouncing click listener. It keeps each view so
 * unbind can detach the listeners. unbind may run only once.
 */
package com.galnevia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept only so unbind can remove the listeners.
     */
    private View viewHomeHealthDetectionBtn;
    private View viewHomeMyReportBtn;
    private View viewHomeResearch;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.home_health_detection_btn, "method 'onViewClicked'");
        viewHomeHealthDetectionBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_my_report_btn, "method 'onViewClicked'");
        viewHomeMyReportBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_research, "method 'onViewClicked'");
        viewHomeResearch = view;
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
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewHomeHealthDetectionBtn.setOnClickListener(null);
        viewHomeHealthDetectionBtn = null;
        viewHomeMyReportBtn.setOnClickListener(null);
        viewHomeMyReportBtn = null;
        viewHomeResearch.setOnClickListener(null);
        viewHomeResearch = null;
    }
}
