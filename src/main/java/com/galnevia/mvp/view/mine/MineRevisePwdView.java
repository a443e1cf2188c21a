/*
 * Supplies three password strings: the old one, the revised one, and its repeat.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface MineRevisePwdView extends BaseView {

    String getOldPwd();
    String getRevisePwd();
    String getRepeatRevisePwd();

}
