/*
 * Lists family health records, showing each person's name and a gender-and-age line, and reports
 * both taps and long presses on the item's theme view.
 */
package com.galnevia.adapter.mine;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galnevia.R;
import com.galnevia.entity.mine.HealthListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案
 */

public class HealthFamilyAdapter extends BaseQuickAdapter<HealthListEntity, BaseViewHolder> {

    /**
     * setData replaces only this field; the list given to the base adapter, which the rows are
     * drawn from, stays unchanged.
     */
    private List<HealthListEntity> listEntity;
    private Context mContext;
    public HealthFamilyAdapter(int layoutResId, @Nullable List<HealthListEntity> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        if (null != data){
            this.listEntity = data;
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, HealthListEntity item) {
        helper.setText(R.id.item_health_name, item.getName());
        // Only the gender "1" shows as male, for example "男、30"; any other value, "0" included,
        // shows as female.
        if (item.getGender().equals("1")) helper.setText(R.id.item_health_content, "男、" + item.getAge());
        else helper.setText(R.id.item_health_content, "女、" + item.getAge());
        // The same view reports both plain and long clicks, so both listeners must tell them apart
        // by event type.
        helper.addOnClickListener(R.id.health_theme).addOnLongClickListener(R.id.health_theme);
    }

    public void setData(ArrayList<HealthListEntity> data) {
        this.listEntity = data;
    }
}
