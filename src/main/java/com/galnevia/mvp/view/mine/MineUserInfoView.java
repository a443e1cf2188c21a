/*
 * Receives a UserInfoEntity through setUserInfo, the same callback MineAccountView declares.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.UserInfoEntity;

public interface MineUserInfoView extends BaseView {

    void setUserInfo(UserInfoEntity entity);
}
