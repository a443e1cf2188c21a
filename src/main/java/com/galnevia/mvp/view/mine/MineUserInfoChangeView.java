/*
 * Supplies sex, nickname, real name and mail, and also lets the caller set the sex value.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface MineUserInfoChangeView extends BaseView {

    int getSex();
    void setSex(int value);
    String getNickName();
    String getRealName();
    String getMail();

}
