/*
 * Presenter for MainView with no requests of its own: it hands the view and context to
 * BasePresenter and builds an RxMovieService from RxAppClient's Retrofit instance.
 */
package com.galnevia.mvp.presenter;

import android.content.Context;

import com.galnevia.base.BasePresenter;
import com.galnevia.mvp.view.MainView;
import com.galnevia.retrofit.RxAppClient;
import com.galnevia.retrofit.RxMovieService;

public class MainPresenter extends BasePresenter<MainView> {
    private RxMovieService rxMovieService = RxAppClient.retrofit().create(RxMovieService.class);

    public MainPresenter(MainView mvpView, Context context) {
        super(mvpView, context);
    }
}
