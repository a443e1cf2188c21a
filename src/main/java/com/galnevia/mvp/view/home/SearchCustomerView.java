/*
 * Supplies a phone string, and receives both a HealthListEntity list and an int type through
 * setAddHealth.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.HealthListEntity;

import java.util.ArrayList;

public interface SearchCustomerView extends BaseView {

    String getPhone();
    void setHealthList(ArrayList<HealthListEntity> healthList);
    void setAddHealth(int type);
}
