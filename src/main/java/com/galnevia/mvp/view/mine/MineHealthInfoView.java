/*
 * Declares one callback, setOtherHealth, which receives a single HealthListEntity rather than a
 * list.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.HealthListEntity;

public interface MineHealthInfoView extends BaseView {

    void setOtherHealth(HealthListEntity otherHealth);

}
