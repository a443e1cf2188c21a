/*
 * Drives the account top-up screen. It loads the recharge options, then starts an Alipay or WeChat
 * payment for a chosen id. Each method refills the shared params map and calls RxMovieService with
 * tokenParams(). On error code 0 the result goes to AccountRechargeView; otherwise the server
 * message is shown as a toast. Both payment calls send only the id with payOrigin 1 and no amount,
 * unlike the totalFee that HomeFragmentPresenter sends. Every subscriber here gets false for its
 * boolean flag.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.RechargeListEntity;
import com.galnevia.entity.pay.WeChatEntity;
import com.galnevia.mvp.view.mine.AccountRechargeView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class AccountRechargePresenter extends BasePresenter<AccountRechargeView> {
    private RxMovieService rxMovieService;

    public AccountRechargePresenter(AccountRechargeView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);
    }

    public void getRechargeList() {
        // Only tokenParams() goes with this request, so the cleared map is not sent. Clearing
        // still leaves it empty for the next call.
        params.clear();
        rxMovieService.getRechargeList(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<ArrayList<RechargeListEntity>>>(new SubscriberOnNextListener<BaseResult<ArrayList<RechargeListEntity>>>() {
                    @Override
                    public void onNext(BaseResult<ArrayList<RechargeListEntity>> result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setRechargeList(result.getData());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, false, null));
    }

    /**
     * Starts an Alipay payment for id.
     */
    public void getAliPay(int id) {
        params.clear();
        params.put("id", id);
        params.put("payOrigin", 1);
        rxMovieService.getAliPay(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setAliPay(result.getData().toString());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, false, null));
    }

    /**
     * Same request shape as getAliPay, but the result is typed as WeChatEntity, so setWeChat
     * receives a parsed object rather than a string.
     */
    public void getWeChat(int id) {
        params.clear();
        params.put("id", id);
        params.put("payOrigin", 1);
        rxMovieService.getWeChat(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<WeChatEntity>>(new SubscriberOnNextListener<BaseResult<WeChatEntity>>() {
                    @Override
                    public void onNext(BaseResult<WeChatEntity> result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setWeChat(result.getData());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, false, null));
    }
}
