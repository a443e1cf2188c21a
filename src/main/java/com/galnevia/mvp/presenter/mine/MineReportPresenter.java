/*
 * Pages through the user's reports for the report list. getReportList sends the caller's start
 * with a fixed count, plus tokenParams(). It passes the returned list to setReportList on a zero
 * error code, or shows the server message as a toast otherwise.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.mvp.view.mine.MineReportView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class MineReportPresenter extends BasePresenter<MineReportView> {

    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineReportPresenter(MineReportView mvpView, Context mContext) {
        super(mvpView, mContext);
    }


    public void getReportList(int start) {

        params.clear();
        params.put("start",start);
        // Every request asks for 10 items; for example, getReportList(20) sends start=20 and
        // count=10, and the caller decides how start advances between pages.
        params.put("count",10);

        rxMovieService.getReportList(tokenParams(),params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<ArrayList<MineReportEntity>>>() {

                    @Override
                    public void onNext(BaseResult<ArrayList<MineReportEntity>> entity) {
                        if (entity.getErrorCode() == 0) {
                            mvpView.setReportList(entity.getData());
                        } else {
                            mvpView.showToast(entity.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
