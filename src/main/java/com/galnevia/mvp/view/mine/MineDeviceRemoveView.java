/*
 * Supplies a single verify code string and declares no callbacks.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface MineDeviceRemoveView extends BaseView {

    String getVerifyCode();

}
