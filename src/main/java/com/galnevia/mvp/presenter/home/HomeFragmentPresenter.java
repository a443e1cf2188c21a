/*
 * Requests WeChat payment data for the home screen and hands it to HomeFragmentView. getWeChat
 * refills the shared params map with a fixed totalFee and payOrigin 1, then calls RxMovieService.
 * On error code 0 it passes the WeChatEntity to setWeChat; otherwise it shows the server message
 * as a toast.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.pay.WeChatEntity;
import com.galnevia.mvp.view.home.HomeFragmentView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {
    private RxMovieService rxMovieService;

    public HomeFragmentPresenter(HomeFragmentView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);
    }

    public void getWeChat() {
        params.clear();
        params.put("totalFee", "0.01");
        params.put("payOrigin", 1);
        // Unlike the other requests here, the first argument is a fixed string and not
        // tokenParams(), and totalFee is sent as the string 0.01 rather than a number. The
        // subscriber gets false for its boolean flag, where the health requests pass true.
        rxMovieService.getWeChat("YOUR_AUTH_TOKEN", params)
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
