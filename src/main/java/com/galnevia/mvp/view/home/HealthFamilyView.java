/*
 * Declares the same two callbacks as HealthCustomerView: a HealthListEntity list and an int
 * position.
 */
package com.galnevia.mvp.view.home;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.HealthListEntity;

import java.util.ArrayList;

public interface HealthFamilyView extends BaseView {

    void setHealthList(ArrayList<HealthListEntity> healthList);

    void setDeleteHealth(int position);

}
