/*
 * Supplies two strings to its caller: a code and a verify code.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface BindingDeviceInputView extends BaseView {

    String getCode();
    String getVerifyCode();

}
