/*
 * Lists history records, each showing a name and its creation time formatted to the second; no
 * click listener is registered for the rows.
 */
package com.galnevia.adapter.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galnevia.R;
import com.galnevia.entity.mine.RecordHistoryEntity;
import com.galnevia.utils.RxTimeDateTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecordHistoryAdapter extends BaseQuickAdapter<RecordHistoryEntity, BaseViewHolder> {

    private List<RecordHistoryEntity> listEntity;
    private Context mContext;
    public RecordHistoryAdapter(int layoutResId, @Nullable List<RecordHistoryEntity> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        if (null != data){
            this.listEntity = data;
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, RecordHistoryEntity item) {
        helper.setText(R.id.record_history_name, item.getName());
        // The creation time goes through RxTimeDateTool with the same pattern as in the report
        // list.
        helper.setText(R.id.record_history_time, RxTimeDateTool.getTimeDate(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Replaces only this field, not the list the base adapter draws from, so the displayed rows
     * stay the same.
     */
    public void setData(ArrayList<RecordHistoryEntity> data) {
        this.listEntity = data;
    }
}
