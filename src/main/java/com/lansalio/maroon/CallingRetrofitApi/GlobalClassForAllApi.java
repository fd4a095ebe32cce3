package com.lansalio.maroon.CallingRetrofitApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client for the shop's server.
 */
public class GlobalClassForAllApi {
    /** The shop's server: here the stand-in in stubs/, on this machine. */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    public static ApiInterface initRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
