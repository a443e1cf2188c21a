package com.galnevia.dialog.alertviewdialog;

/**
 * o is the object whose item was clicked. position is the index of that item.
 */
public interface OnItemClickListener {
    /**
     * 当item点击时候会调用
     *
     * @param o        指明是哪个对象的item点击
     * @param position 点击item的位置
     */
    void onItemClick(Object o, int position);
}
