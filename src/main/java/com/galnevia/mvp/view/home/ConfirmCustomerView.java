/*
 * Exposes name, phone and relation inputs, and receives a list of HealthListEntity items through
 * setHealthList.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.HealthListEntity;

import java.util.ArrayList;

public interface ConfirmCustomerView extends BaseView {

    String getName();
    String getPhone();
    int getRelation();
    void setHealthList(ArrayList<HealthListEntity> healthList);
}
