/*
 * Lists test records, each showing a name and its creation time formatted as year-month-day
 * hour:minute:second, and reports a tap on the whole item as a child click.
 */
package com.galnevia.adapter.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galnevia.R;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.utils.RxTimeDateTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测记录
 */

public class MineReportAdapter extends BaseQuickAdapter<MineReportEntity, BaseViewHolder> {

    private List<MineReportEntity> listEntity;
    private Context mContext;
    public MineReportAdapter(int layoutResId, @Nullable List<MineReportEntity> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        if (null != data){
            this.listEntity = data;
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, MineReportEntity item) {
        helper.addOnClickListener(R.id.item_report);
        helper.setText(R.id.item_report_name, item.getName());
        // RxTimeDateTool formats the creation time with a pattern that includes seconds.
        helper.setText(R.id.item_report_time, RxTimeDateTool.getTimeDate(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Changes only this field; the base adapter's list is left as it was, so the rows shown do not
     * change.
     */
    public void setData(ArrayList<MineReportEntity> data) {
        this.listEntity = data;
    }
}
