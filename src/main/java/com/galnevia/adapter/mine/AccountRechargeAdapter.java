/*
 * Shows recharge packages as cards, each with its price and check count and, when there is one,
 * its gift count. One row can be highlighted through setSelectedPosition. convert re-styles every
 * row on each bind, and the card tap is reported as a child click of the base adapter.
 */
package com.galnevia.adapter.mine;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnevia.R;
import com.galnevia.entity.mine.RechargeListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 充值
 */

public class AccountRechargeAdapter extends BaseQuickAdapter<RechargeListEntity, BaseViewHolder> {

    private List<RechargeListEntity> listEntity;
    private Context mContext;
    /**
     * -1 matches no row, since layout positions start at 0, so nothing is highlighted at first.
     */
    int selectedPosition = -1;
    public AccountRechargeAdapter(int layoutResId, @Nullable List<RechargeListEntity> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        if (null != data){
            this.listEntity = data;
        }
    }
    /**
     * Only stores the value; the rows are not redrawn until the adapter is notified of a change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    @Override
    protected void convert(BaseViewHolder helper, RechargeListEntity item) {
        RelativeLayout layout = helper.getView(R.id.item_account_recharge);
        TextView giveText = helper.getView(R.id.item_recharge_give);
        TextView moneyText = helper.getView(R.id.item_recharge_money);
        TextView moneyNogiftText = helper.getView(R.id.item_recharge_money_nogift);
        // With no gift, only the plain price line shows; otherwise the price line and the gift
        // line show together.
        if (item.getGiftCheckCount() == 0){
            giveText.setVisibility(View.GONE);
            moneyText.setVisibility(View.GONE);
            moneyNogiftText.setVisibility(View.VISIBLE);
        }else {
            giveText.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.VISIBLE);
            moneyNogiftText.setVisibility(View.GONE);
        }
        // Money 100 with 10 checks gives "¥100=10次". Both price views get the text, so only their
        // visibility decides which one appears.
        helper.setText(R.id.item_recharge_money, "¥" + item.getMoney()+ "=" + item.getCheckCount()+"次");
        helper.setText(R.id.item_recharge_money_nogift, "¥" + item.getMoney()+ "=" + item.getCheckCount()+"次");
        helper.setText(R.id.item_recharge_give, "赠送" + item.getGiftCheckCount()+"次");
        // Compared with the row's layout position, so callers must pass the same numbering to
        // setSelectedPosition.
        if (selectedPosition == helper.getLayoutPosition()){
            // Each branch sets the background and all three colours, so a recycled row never keeps
            // another row's highlight.
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_deep_blue_5));
            helper.setTextColor(R.id.item_recharge_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.item_recharge_money_nogift, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.item_recharge_give, mContext.getResources().getColor(R.color.font_ffff00));
        }else {
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_deep_gray_5));
            helper.setTextColor(R.id.item_recharge_money, mContext.getResources().getColor(R.color.font_666666));
            helper.setTextColor(R.id.item_recharge_money_nogift, mContext.getResources().getColor(R.color.font_666666));
            helper.setTextColor(R.id.item_recharge_give, mContext.getResources().getColor(R.color.font_f59561));
        }
        // A card tap goes to the base adapter's child-click listener, which holds the code that
        // picks the row.
        helper.addOnClickListener(R.id.item_account_recharge);
    }

}
