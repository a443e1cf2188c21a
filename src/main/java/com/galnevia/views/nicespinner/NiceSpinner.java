/*
 * The constructor forces dropdown mode with the default spinner style. attachDataSource wraps the
 * list in an ArrayAdapter with the platform's simple item layouts, which shows each element's
 * toString(). setSelectedIndex simply calls setSelection.
 */
package com.galnevia.views.nicespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/**
 * Drop-down spinner filled from a list; positions are the list's indexes.
 */
public class NiceSpinner extends Spinner {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
    }

    public <T> void attachDataSource(List<T> list) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public void setSelectedIndex(int position) {
        setSelection(position);
    }
}
