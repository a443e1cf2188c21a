/*
 * Supplies two strings to its caller, through getPhone and getPsd.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;

public interface LoginView extends BaseView {

    String getPhone();
    String getPsd();

}
