/*
 * Attaches the health view to the base presenter and builds a Retrofit service proxy, but defines
 * no requests of its own.
 */
package com.galnevia.mvp.presenter.mine;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.mine.MineHealthView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;

public class MineHealthPresenter extends BasePresenter<MineHealthView> {


    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MineHealthPresenter(MineHealthView mvpView, Context mContext) {
        super(mvpView, mContext);
    }

}
