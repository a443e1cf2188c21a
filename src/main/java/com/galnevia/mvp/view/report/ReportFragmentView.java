/*
 * Callbacks for the report page: user info carrying the check counts, the most recent reports, and
 * a message handed to setGoRecharge.
 */
package com.galnevia.mvp.view.report;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.entity.mine.UserInfoEntity;

import java.util.ArrayList;

/**
 * 健康报告页
 */
public interface ReportFragmentView extends BaseView {

    //检测次数
    void setUserInfo(UserInfoEntity userInfoEntity);

    //最近的报告
    void setRecentReportList(ArrayList<MineReportEntity> list);

    void setGoRecharge(String msg);
}
