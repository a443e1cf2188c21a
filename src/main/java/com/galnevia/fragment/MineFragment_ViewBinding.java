/*
 * Binds MineFragment's three view fields and eight click targets, routing every click to
 * onViewClicked. mine_cancle is both a field and a click target, so it is looked up once and cast
 * to RelativeLayout. Every clickable view gets a debouncing listener and is kept in its own field.
 * unbind clears the binding's target, nulls the fragment's view fields, then detaches each
 * listener; a second call throws.
 */
package com.galnevia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; null once unbind has run.
     */
    private MineFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener.
     */
    private View viewMineCancle;
    private View viewPersonalHead;
    private View viewMineAccount;
    private View viewMineReport;
    private View viewMineHealth;
    private View viewMineDevice;
    private View viewMineRevise;
    private View viewMineAbout;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts, throwing if the id is missing or the view
        // has another type.
        target.personalHeadIv = Utils.findRequiredViewAsType(source, R.id.personal_head_iv, "field 'personalHeadIv'", CircleImageView.class);
        target.personalNameTv = Utils.findRequiredViewAsType(source, R.id.personal_name_tv, "field 'personalNameTv'", TextView.class);
        // One lookup serves both the field and the click listener; castView then checks that it is
        // a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.mine_cancle, "field 'mineCancle' and method 'onViewClicked'");
        target.mineCancle = Utils.castView(view, R.id.mine_cancle, "field 'mineCancle'", RelativeLayout.class);
        viewMineCancle = view;
        // Debouncing limits rapid repeated taps; every listener forwards to the same
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_head, "method 'onViewClicked'");
        viewPersonalHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_account, "method 'onViewClicked'");
        viewMineAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_report, "method 'onViewClicked'");
        viewMineReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_health, "method 'onViewClicked'");
        viewMineHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_device, "method 'onViewClicked'");
        viewMineDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_revise, "method 'onViewClicked'");
        viewMineRevise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_about, "method 'onViewClicked'");
        viewMineAbout = view;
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
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the layout views once the binding is cleared.
        target.personalHeadIv = null;
        target.personalNameTv = null;
        target.mineCancle = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        viewMineCancle.setOnClickListener(null);
        viewMineCancle = null;
        viewPersonalHead.setOnClickListener(null);
        viewPersonalHead = null;
        viewMineAccount.setOnClickListener(null);
        viewMineAccount = null;
        viewMineReport.setOnClickListener(null);
        viewMineReport = null;
        viewMineHealth.setOnClickListener(null);
        viewMineHealth = null;
        viewMineDevice.setOnClickListener(null);
        viewMineDevice = null;
        viewMineRevise.setOnClickListener(null);
        viewMineRevise = null;
        viewMineAbout.setOnClickListener(null);
        viewMineAbout = null;
    }
}
