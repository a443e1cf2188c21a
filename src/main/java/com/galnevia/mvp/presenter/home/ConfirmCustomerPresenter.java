/*
 * Looks up health entries for one phone number: getHealthList checks the name, phone and relation
 * from ConfirmCustomerView, then asks RxMovieService for the list and passes the server data to
 * setHealthList, or toasts the server message.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.view.home.ConfirmCustomerView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;

import java.util.ArrayList;

public class ConfirmCustomerPresenter extends BasePresenter<ConfirmCustomerView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public ConfirmCustomerPresenter(ConfirmCustomerView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Checks run in this order: name, phone, phone format, relation, and a relation of 0 means
     * none was chosen. Only type 3 and the mobile are sent, so name and relation gate the request
     * but do not change it.
     */
    public void getHealthList() {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getName())) {
            mvpView.showToast("请输入真实姓名");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (!RxRegTool.isMobileExact(mvpView.getPhone())) {
            mvpView.showToast("请输入正确手机号");
            return;
        }
        if (mvpView.getRelation() == 0) {
            mvpView.showToast("请选择关系");
            return;
        }

        params.put("type", 3);
        params.put("mobile", mvpView.getPhone());
        rxMovieService.getHealthList(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult<ArrayList<HealthListEntity>>>() {
                    @Override
                    public void onNext(BaseResult<ArrayList<HealthListEntity>> listBaseResult) {
                        int errorCode = listBaseResult.getErrorCode();
                        if (errorCode == 0) {
                            // getData is passed on as the server returned it, with no null or
                            // empty check here, so the view has to handle both.
                            mvpView.setHealthList(listBaseResult.getData());
                        } else {
                            mvpView.showToast(listBaseResult.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
