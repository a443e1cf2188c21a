/*
 * Extends BaseView with a single callback that takes an int type value.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;

public interface ChooseCustomerView extends BaseView {

    void setAddHealth(int type);
}
