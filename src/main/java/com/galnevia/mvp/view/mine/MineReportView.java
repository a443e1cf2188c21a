/*
 * Receives an ArrayList of MineReportEntity, the same entity type that ReportFragmentPresenter
 * loads for recent reports.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.MineReportEntity;

import java.util.ArrayList;

public interface MineReportView extends BaseView {
//    我的报告列表
    void setReportList(ArrayList<MineReportEntity> list);

}
