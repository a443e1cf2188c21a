/*
 * Receives a recharge list, an Alipay payInfo string and a WeChatEntity, and reads no input from
 * the implementing view.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.RechargeListEntity;
import com.galnevia.entity.pay.WeChatEntity;

import java.util.ArrayList;

public interface AccountRechargeView extends BaseView {
    void setRechargeList(ArrayList<RechargeListEntity> entityList);
    void setAliPay(String payInfo);
    void setWeChat(WeChatEntity weChatEntity);

}
