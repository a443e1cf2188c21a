/*
 * Each call builds a fresh Retrofit with Gson conversion and RxJava2 Observables, but all of them
 * share one OkHttpClient and so its connection pool. Retrofit rejects a base URL whose path does
 * not end in a slash, so a value set for the property needs one.
 */
package com.galnevia.retrofit;

import com.galnevia.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端；接口地址每次取系统属性 galnevia.api，未设置时用 BuildConfig.DLFADDRESS
 */
public class RxAppClient {

    private static final OkHttpClient client = new OkHttpClient();

    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("galnevia.api", BuildConfig.DLFADDRESS))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
