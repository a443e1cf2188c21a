/*
 * Maps an alert's gravity to its enter or exit animation resource: a slide for bottom alerts, a
 * fade for centered ones.
 */
package com.galnevia.dialog.alertviewdialog;

import android.view.Gravity;

import com.galnevia.R;

public class AlertAnimateUtil {

    /**
     * Returned for any other gravity; it is not a valid resource id.
     */
    private static final int INVALID = -1;

    static int getAnimationResource(int gravity, boolean isIn) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return getAnimRes(isIn, R.anim.alertview_slide_in_bottom, R.anim.alertview_slide_out_bottom);
            case Gravity.CENTER:
                return getAnimRes(isIn, R.anim.alertview_fade_in_center, R.anim.alertview_fade_out_center);
            default:
                return INVALID;
        }
    }

    private static int getAnimRes(boolean isIn, int in, int out) {
        return isIn ? in : out;
    }

}
