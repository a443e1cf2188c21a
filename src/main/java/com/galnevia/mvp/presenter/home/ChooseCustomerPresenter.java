/*
 * Sends the getAddHealth request through RxMovieService and reports the outcome to
 * ChooseCustomerView: the type on success, the server message otherwise.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.mvp.view.home.ChooseCustomerView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class ChooseCustomerPresenter extends BasePresenter<ChooseCustomerView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public ChooseCustomerPresenter(ChooseCustomerView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * id goes to the service as its own argument and type goes in the shared params, which are
     * cleared first so keys from an earlier call do not leak in. The request is bound to the
     * view's lifecycle; errorCode 0 returns the same type to setAddHealth, and any other code
     * toasts the result message.
     */
    public void getAddHealth(int id, int type) {
        params.clear();
        params.put("type", type);
        rxMovieService.getAddHealth(id, tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        int errorCode = result.getErrorCode();
                        if (errorCode == 0) {
                            mvpView.setAddHealth(type);
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
