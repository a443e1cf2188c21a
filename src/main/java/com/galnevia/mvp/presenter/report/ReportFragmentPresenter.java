/*
 * Requests user info and the recent report list from RxMovieService and passes each result to the
 * ReportFragmentView. Both methods follow one path: clear the inherited params, send
 * tokenParams(), compose the observable with SwitchSchedulers.io_main() and the view's
 * bindLifecycle() transformer, then subscribe through a ProgressSubscriber. Error code 0 sends the
 * data to the matching view setter, and any other code shows the result's message as a toast
 * instead.
 */
package com.galnevia.mvp.presenter.report;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.MineReportEntity;
import com.galnevia.entity.mine.UserInfoEntity;
import com.galnevia.mvp.view.report.ReportFragmentView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class ReportFragmentPresenter extends BasePresenter<ReportFragmentView> {
    /**
     * Created once per presenter from RxAppClient.retrofit(), and both request methods reuse this
     * service.
     */
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public ReportFragmentPresenter(ReportFragmentView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    //查询我的报告界面，手机首页信息
    public void getUserInfo() {
        // params is inherited state, so it is cleared first to keep entries from an earlier
        // request out of this one.
        params.clear();

        rxMovieService.getUserInfo(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseResult<UserInfoEntity> result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setUserInfo(result.getData());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * Same flow as getUserInfo, but the data passed on is an ArrayList of MineReportEntity, which
     * goes to setRecentReportList.
     */
    public void getRecentReportList() {
        params.clear();

        rxMovieService.getRecentReportList(tokenParams())
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseResult<ArrayList<MineReportEntity>>>() {
                    @Override
                    public void onNext(BaseResult<ArrayList<MineReportEntity>> result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setRecentReportList(result.getData());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
