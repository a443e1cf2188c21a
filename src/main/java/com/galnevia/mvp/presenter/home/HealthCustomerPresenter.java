/*
 * Loads pages of health entries and deletes single entries for HealthCustomerView through
 * RxMovieService. Both requests clear the shared params first and are bound to the view's
 * lifecycle. On errorCode 0 each calls back into the view; otherwise it toasts the server message.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.view.home.HealthCustomerView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class HealthCustomerPresenter extends BasePresenter<HealthCustomerView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public HealthCustomerPresenter(HealthCustomerView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * position is the number of entries to skip and each page asks for 20, so the page after a
     * first 20 is getUserInfo(20). Type 2 selects this listing on the same endpoint that
     * ConfirmCustomerPresenter calls with type 3.
     */
    public void getUserInfo(int position) {
        params.clear();
        params.put("type", 2);
        params.put("start", position);//跳过多少条
        params.put("count", 20);
        rxMovieService.getHealthList(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult<ArrayList<HealthListEntity>>>() {
                    @Override
                    public void onNext(BaseResult<ArrayList<HealthListEntity>> listBaseResult) {
                        int errorCode = listBaseResult.getErrorCode();
                        if (errorCode == 0) {
                            mvpView.setHealthList(listBaseResult.getData());
                        } else {
                            mvpView.showToast(listBaseResult.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * id and type go to the server, but position is never sent; it is only echoed to
     * setDeleteHealth on errorCode 0, so the caller decides what it indexes.
     */
    public void getDeleteHealth(int id, int type, int position) {
        params.clear();
        params.put("type", type);
        rxMovieService.getDeleteHealth(id, tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        int errorCode = result.getErrorCode();
                        if (errorCode == 0) {
                            mvpView.setDeleteHealth(position);
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
