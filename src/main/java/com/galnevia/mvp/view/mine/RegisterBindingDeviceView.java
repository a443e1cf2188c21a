/*
 * Receives a device code string, the same callback that MineDeviceView declares.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface RegisterBindingDeviceView extends BaseView {

    void setDeviceCode(String code);

}
