/*
 * Receives a list of HealthListEntity records and, separately, an int position passed to
 * setDeleteHealth.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.HealthListEntity;

import java.util.ArrayList;

public interface HealthCustomerView extends BaseView {

    void setHealthList(ArrayList<HealthListEntity> healthList);

    void setDeleteHealth(int position);

}
