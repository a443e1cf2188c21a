/*
 * Builds a styled Dialog from alertview_dialog, hides the title or message view when that text is
 * null, and inflates one alertview_item row per entry into alertview_items. Rows are numbered in
 * the order they are added, so destructive Delete with others Edit and Share gives Delete 0, Edit
 * 1, Share 2 and cancel -1. show displays the dialog and plays an entry animation chosen from the
 * gravity that the style set.
 */
package com.galnevia.dialog.alertviewdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnevia.R;

/**
 * Alert (centred) or action sheet (at the bottom) with a title, a message and a list of items:
 * the destructive items (red), then the others, answering their index from 0, and the cancel item
 * answering -1. A tap answers the listener, then the view goes away.
 */
public class AlertView {

    public enum Style { ActionSheet, Alert }

    private final Context context;
    private final Dialog dialog;
    private final View content;
    private final int gravity;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        // The gravity is kept because show needs it to choose the entry animation.
        gravity = style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER;
        dialog = new Dialog(context, R.style.alert_dialog);
        content = LayoutInflater.from(context).inflate(R.layout.alertview_dialog, null);
        setText(R.id.alertview_title, title);
        setText(R.id.alertview_msg, msg);
        LinearLayout items = content.findViewById(R.id.alertview_items);
        // One counter runs across both arrays, so the first other item's index equals the number
        // of destructive items.
        int position = 0;
        if (destructive != null) {
            for (String item : destructive) addItem(items, item, position++, true);
        }
        if (others != null) {
            for (String item : others) addItem(items, item, position++, false);
        }
        // A null cancel adds no cancel row; null arrays likewise add nothing.
        if (cancel != null) addItem(items, cancel, -1, false);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // An action sheet spans the screen width at the bottom; an alert keeps the dialog's own
        // width.
        if (style == Style.ActionSheet) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setText(int id, String text) {
        TextView view = content.findViewById(id);
        if (text == null) view.setVisibility(View.GONE);
        else view.setText(text);
    }

    private void addItem(LinearLayout items, String text, final int position, boolean destructive) {
        TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.alertview_item, items, false);
        item.setText(text);
        if (destructive) item.setTextColor(Color.RED);
        // The listener is called before dismiss, and a null listener makes any tap throw
        // NullPointerException.
        item.setOnClickListener(v -> {
            onItemClickListener.onItemClick(AlertView.this, position);
            dialog.dismiss();
        });
        items.addView(item);
    }

    public void show() {
        dialog.show();
        content.startAnimation(AnimationUtils.loadAnimation(context, AlertAnimateUtil.getAnimationResource(gravity, true)));
    }
}
