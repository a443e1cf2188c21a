/*
 * Validates the new-person form read from ChooseNewCustomerView and sends two requests through
 * RxMovieService: one for a phone verification code and one that creates the entry. Each method
 * clears the shared params, checks the fields in a fixed order, stops at the first failing check
 * with a toast, and only then builds params and subscribes, bound to the view's lifecycle. Server
 * errors become toasts; success either starts the caller's countdown or hands the view a label and
 * relation.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.home.ChooseNewCustomerView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;
import com.galnevia.utils.RxDataTool;
import com.galnevia.utils.RxRegTool;
import com.galnevia.utils.RxTimeCountButtonTool;

import java.text.ParseException;

public class ChooseNewCustomerPresenter extends BasePresenter<ChooseNewCustomerView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public ChooseNewCustomerPresenter(ChooseNewCustomerView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * The countdown tool comes from the caller and starts only after the server answers with
     * errorCode 0, not when the request is sent; type is fixed at 3 and mobile is the only other
     * key.
     */
    public void getVerifyCode(RxTimeCountButtonTool mTimeCountUtils) {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getPhone())) {
            mvpView.showToast("请输入手机号");
            return;
        }
        if (!RxRegTool.isMobileExact(mvpView.getPhone())) {
            mvpView.showToast("请输入正确手机号");
            return;
        }
        params.put("mobile", mvpView.getPhone());
        params.put("type", 3);
        rxMovieService.getVerifyCode(params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        int errorCode = result.getErrorCode();
                        if (errorCode == 0) {
                            mTimeCountUtils.start();
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }

    /**
     * Checks run in this order: name, relation, phone, phone format, code, sex, ID number, ID
     * validity; relation and sex of 0 count as not chosen. Email is not checked and goes to the
     * server as the view returns it.
     */
    public void getCreateHealth() {
        params.clear();
        if (RxDataTool.isNullString(mvpView.getName())) {
            mvpView.showToast("请输入真是姓名");
            return;
        }
        if (mvpView.getRelation() == 0) {
            mvpView.showToast("请选择关系");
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
        if (RxDataTool.isNullString(mvpView.getVerifyCode())) {
            mvpView.showToast("请输入验证码");
            return;
        }
        if (mvpView.getSex() == 0) {
            mvpView.showToast("请选择性别");
            return;
        }
        if (RxDataTool.isNullString(mvpView.getIdCard())) {
            mvpView.showToast("请输入身份证号");
            return;
        }
        // IDCardValidate returns a text verdict that must equal the fixed valid text exactly; a
        // ParseException from it is treated the same as an invalid number.
        try {
            if (!RxRegTool.IDCardValidate(mvpView.getIdCard()).equals("有效")) {
                mvpView.showToast("请输入正确身份证号");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            mvpView.showToast("请输入正确身份证号");
            return;
        }

        params.put("name", mvpView.getName());
        params.put("type", mvpView.getRelation());
        params.put("mobile", mvpView.getPhone());
        params.put("code", mvpView.getVerifyCode());
        params.put("gender", mvpView.getSex());
        params.put("idcardnumber", mvpView.getIdCard());
        params.put("email", mvpView.getMail());
        rxMovieService.getCreateHealth(tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        int errorCode = result.getErrorCode();
                        if (errorCode == 0) {
                            // The label is rebuilt from the view when the response arrives, not
                            // from the values sent, with three spaces between the parts; for name
                            // N and phone P it is "N   P".
                            mvpView.setNewCoustomer(mvpView.getName() + "   " + mvpView.getPhone(), mvpView.getRelation());
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
