/*
 * Takes three callbacks: a code string, a DeviceEntity, and a message string passed to
 * setNoDevice.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.DeviceEntity;

public interface MineDeviceView extends BaseView {
    //拿到最新设备编号
    void setDeviceCode(String code);

    void setDevice(DeviceEntity device);

    void setNoDevice(String message);

}
