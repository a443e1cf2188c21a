package com.galnevia.dialog.alertviewdialog;

/**
 * Called when a menu goes away. o tells which object was dismissed.
 */
public interface OnDismissListener {

    /**
     * 菜单消失
     *
     * @param o 指明
     */
    void onDismiss(Object o);
}
