/*
 * Connects SearchCustomerActivity's three annotated view fields and its back-button handler to
 * views found under a root view, and undoes that in unbind. The constructor looks up each view by
 * id and assigns it. It wraps the back button's clicks in a debouncing listener that calls
 * onViewClicked, and keeps that button so unbind can detach it. unbind can run only once, because
 * target is nulled on the first call.
 */
package com.galnevia.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnevia.R;
import com.galnevia.views.ClearEditTextView;

public class SearchCustomerActivity_ViewBinding implements Unbinder {
    private SearchCustomerActivity target;

    private View commonBackView;

    @UiThread
    public SearchCustomerActivity_ViewBinding(SearchCustomerActivity target) {
        // The decor view is used as the search root so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCustomerActivity_ViewBinding(final SearchCustomerActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The lookup fails with an exception naming this field if the view is absent or is not a
        // ClearEditTextView.
        target.contactsSearchEdittext = Utils.findRequiredViewAsType(source, R.id.contacts_search_edittext, "field 'contactsSearchEdittext'", ClearEditTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        commonBackView = view;
        // Rapid repeat clicks are suppressed before they reach onViewClicked.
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
        SearchCustomerActivity target = this.target;
        // A null target means unbind already ran, and calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.title = null;
        target.contactsSearchEdittext = null;
        target.recyclerView = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
