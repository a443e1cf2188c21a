/*
 * Supplies phone and verify code strings plus two password strings, getForgetPsd and
 * getRepeatForgetPsd.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface ForgetView extends BaseView {

    String getPhone();
    String getVerifyCode();
    String getForgetPsd();
    String getRepeatForgetPsd();

}
