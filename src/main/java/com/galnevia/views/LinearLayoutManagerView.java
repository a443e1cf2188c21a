package com.galnevia.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager for the app's lists.
 */
public class LinearLayoutManagerView extends LinearLayoutManager {

    public LinearLayoutManagerView(Context context) {
        super(context);
    }
}
