/*
 * Reads a new customer's text and int inputs, and accepts back a name and relation through
 * setNewCoustomer.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;

public interface ChooseNewCustomerView extends BaseView {

    String getName();
    String getVerifyCode();
    String getIdCard();
    String getMail();
    String getPhone();
    int getRelation();
    int getSex();
    void setNewCoustomer(String name,int relation);
}
