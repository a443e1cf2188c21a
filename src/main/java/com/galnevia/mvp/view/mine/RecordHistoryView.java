/*
 * Receives an ArrayList of RecordHistoryEntity through its single callback, setRecordList, and
 * supplies nothing.
 */
package com.galnevia.mvp.view.mine;

import com.galnevia.base.BaseView;
import com.galnevia.entity.mine.RecordHistoryEntity;

import java.util.ArrayList;

public interface RecordHistoryView extends BaseView {

    void setRecordList(ArrayList<RecordHistoryEntity> recordList);

}
