/*
 * Fetches the user's history list one page at a time. getRecordList sends an offset and a fixed
 * page size with tokenParams(). On a zero error code it hands the returned list to the view;
 * otherwise it toasts the server message.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.RecordHistoryEntity;
import com.galnevia.mvp.view.mine.RecordHistoryView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class RecordHistoryPresenter extends BasePresenter<RecordHistoryView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public RecordHistoryPresenter(RecordHistoryView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

    /**
     * 获取历史记录列表
     *
     * @param start 起始位置
     */
    public void getRecordList(int start) {
        params.clear();
        // start is passed through unchanged and count is always 20. For example, a call with start
        // 40 sends start=40 and count=20, and the caller picks the offset for each page.
        params.put("start", start);
        params.put("count", 20);

        rxMovieService.getRecordList(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<ArrayList<RecordHistoryEntity>>>(
                        new SubscriberOnNextListener<BaseResult<ArrayList<RecordHistoryEntity>>>() {
                            @Override
                            public void onNext(BaseResult<ArrayList<RecordHistoryEntity>> model) {
                                if (model.getErrorCode() == 0) {
                                    // The list goes to the view exactly as received, whether it is
                                    // empty or full.
                                    mvpView.setRecordList(model.getData());
                                } else {
                                    mvpView.showToast(model.getMessage());
                                }
                            }
                        }, mContext, true, null));
    }
}
