/*
 * Adds one callback that hands a WeChatEntity to the implementing view.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;
import com.galnevia.entity.pay.WeChatEntity;

public interface HomeFragmentView extends BaseView {

    void setWeChat(WeChatEntity weChatEntity);
}
