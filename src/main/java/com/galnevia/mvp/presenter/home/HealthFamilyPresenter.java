/*
 * Loads a paged health list for the current user and deletes entries from it, sending each request
 * through RxMovieService and passing the outcome to HealthFamilyView. Both methods rebuild the
 * inherited params map from empty and send it with tokenParams(). The response stream goes through
 * SwitchSchedulers.io_main() and the view's bindLifecycle() before it is subscribed. On error code
 * 0 the view gets the result; any other code shows the server's message as a toast.
 */
package com.galnevia.mvp.presenter.home;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.base.BaseResult;
import com.galnevia.entity.mine.HealthListEntity;
import com.galnevia.mvp.view.home.HealthFamilyView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;
import com.galnevia.rxjava.ProgressSubscriber;
import com.galnevia.rxjava.SubscriberOnNextListener;
import com.galnevia.rxjava.SwitchSchedulers;

import java.util.ArrayList;

public class HealthFamilyPresenter extends BasePresenter<HealthFamilyView> {
    private RxMovieService rxMovieService;

    public HealthFamilyPresenter(HealthFamilyView mvpView, Context mContext) {
        super(mvpView, mContext);
        rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);
    }


    /**
     * Requests a page of 10 with type 1. start is sent unchanged, so the caller decides how it
     * moves between pages.
     */
    public void getUserInfo(int start) {
        // params is one map shared by every request on this presenter, so clearing it first keeps
        // a key left by an earlier call, such as a type from getDeleteHealth, out of this request.
        params.clear();
        params.put("type", 1);
        params.put("start", start);
        params.put("count", 10);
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
     * Deletes entry id with the given type. position is never sent; it only goes back to
     * setDeleteHealth on success, so the view knows which row the call was for.
     */
    public void getDeleteHealth(int id, int type,int position) {
        // Clearing drops the start and count left by getUserInfo, so only type goes with the
        // delete.
        params.clear();
        params.put("type", type);
        rxMovieService.getDeleteHealth(id,tokenParams(), params)
                .compose(SwitchSchedulers.io_main())
                .compose(mvpView.bindLifecycle())
                .subscribe(new ProgressSubscriber<BaseResult>(new SubscriberOnNextListener<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getErrorCode() == 0) {
                            mvpView.setDeleteHealth(position);
                        } else {
                            mvpView.showToast(result.getMessage());
                        }
                    }
                }, mContext, true, null));
    }
}
