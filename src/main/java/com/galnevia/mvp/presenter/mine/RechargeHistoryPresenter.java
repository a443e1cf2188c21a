/*
 * Presenter for the recharge history view that only binds the view and context and issues no
 * requests.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.mine.RechargeHistoryView;

public class RechargeHistoryPresenter extends BasePresenter<RechargeHistoryView> {
    public RechargeHistoryPresenter(RechargeHistoryView mvpView, Context mContext) {
        super(mvpView, mContext);
    }
}
