/*
 * Supplies only a verify code string, with no separate code getter like BindingDeviceInputView
 * has.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface BindingDeviceScanView extends BaseView {

    String getVerifyCode();

}
