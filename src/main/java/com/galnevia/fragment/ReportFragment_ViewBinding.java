/*
 * ButterKnife binding for ReportFragment: the constructor looks up each @BindView field in the
 * source view and wires the get_report and common_right clicks to onViewClicked, and unbind undoes
 * all of it. The two clickable views are kept in fields so unbind can detach their listeners
 * later. Construction has to happen before the fragment touches any bound view, and unbind may run
 * only once per binding.
 */
package com.galnevia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    private View viewGetReport;
    private View viewCommonRight;

    /**
     * Each findRequired lookup throws if the id is absent or has the wrong type, so the layout
     * must contain all eight bound ids plus common_right.
     */
    @UiThread
    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        View view;
        target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // get_report is both a field and a click target, so it is found once as a plain View, cast
        // into the field and kept in viewGetReport.
        view = Utils.findRequiredView(source, R.id.get_report, "field 'getReport' and method 'onViewClicked'");
        target.getReport = Utils.castView(view, R.id.get_report, "field 'getReport'", Button.class);
        viewGetReport = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a fast double tap does not request the reports twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.newReport = Utils.findRequiredViewAsType(source, R.id.new_report, "field 'newReport'", LinearLayout.class);
        target.reportCheckedCount = Utils.findRequiredViewAsType(source, R.id.report_checkedcount, "field 'reportCheckedCount'", TextView.class);
        target.reportLeftCheckedCount = Utils.findRequiredViewAsType(source, R.id.report_leftcheckedcount, "field 'reportLeftCheckedCount'", TextView.class);
        // common_right has no field, only the click, so it is looked up as a plain View and kept
        // only for unbind.
        view = Utils.findRequiredView(source, R.id.common_right, "method 'onViewClicked'");
        viewCommonRight = view;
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
        // target is cleared first so a second unbind throws instead of running twice; then every
        // bound field is nulled and both click listeners are removed, which drops the references
        // between the views and the fragment.
        ReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBack = null;
        target.title = null;
        target.tvRight = null;
        target.getReport = null;
        target.recyclerView = null;
        target.newReport = null;
        target.reportCheckedCount = null;
        target.reportLeftCheckedCount = null;

        viewGetReport.setOnClickListener(null);
        viewGetReport = null;
        viewCommonRight.setOnClickListener(null);
        viewCommonRight = null;
    }
}
