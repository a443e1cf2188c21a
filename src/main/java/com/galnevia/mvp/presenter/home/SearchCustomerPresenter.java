/*
 * Searches the health list by a phone number read from SearchCustomerView and adds a found entry.
 * It uses the same getHealthList endpoint as the health-family screen and reports results through
 * setHealthList and setAddHealth. Each method refills the shared params map and sends it with
 * tokenParams(). A nonzero error code shows the server message as a toast.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.view.home.SearchCustomerView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;

import java.util.ArrayList;

public class SearchCustomerPresenter extends BasePresenter<SearchCustomerView> {
    private RxMovieService rxMovieService;

    public SearchCustomerPresenter(SearchCustomerView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);
    }

    public void getHealthList() {
        params.clear();
        // An empty number stops here with a toast and sends no request. params is already cleared
        // at this point, which does no harm because every call refills it.
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        // type 3 plus mobile replaces the type 1, start and count that HealthFamilyPresenter sends
        // to the same getHealthList endpoint, so no page size goes with this search.
        params.put("type", 3);
        params.put("mobile", mvpView.getPhone());
        rxMovieService.getHealthList(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult<ArrayList<HealthListEntity>>>(new SubscriberOnNextListener<BaseResult<ArrayList<HealthListEntity>>>() {
                    @Override
                    public void onNext(BaseResult<ArrayList<HealthListEntity>> result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setHealthList(result.getData());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * Adds entry id with the given type. On success the same type, not any server data, goes to
     * setAddHealth, so the view gets back the value it asked for.
     */
    public void getAddHealth(int id, int type) {
        params.clear();
        params.put("type", type);
        rxMovieService.getAddHealth(id, tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            // type can be read inside the callback because it is effectively
                            // final.
                            mvpView.setAddHealth(type);
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
