/*
 * Supplies phone, verify code and password strings, and takes two no-argument success callbacks.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface RegisterView extends BaseView {

    String getPhone();
    String getVerifyCode();
    String getRegisterPsd();
    void RegisterSuccess();
    void LoginSuccess();

}
