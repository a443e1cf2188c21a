/*
 * Supplies a single content string through getContent and receives nothing back.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface MineHealthnfoChangeView extends BaseView {

    String getContent();

}
