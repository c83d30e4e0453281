/*
 * Creates the Retrofit proxy for ApiInterface, using mBaseUrl, Gson conversion and a dedicated
 * OkHttp client. The class is static-only and has no instances.
 */
package com.galrovik.ashokgujjar.network;

import com.galrovik.ashokgujjar.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientFactory {

    public static ApiInterface mRetrofitClient;
    private static String TAG = "RetrofitClientFactory";

    private RetrofitClientFactory() {}

    public static String mBaseUrl = Constants.URL;


    /**
     * Every call builds a fresh Retrofit and OkHttp client and overwrites mRetrofitClient.
     * mBaseUrl is read each time, so changing it affects only later calls. The timeouts are 2
     * minutes to connect and 60 seconds each for reads and writes.
     */
    public static ApiInterface get() {
        mRetrofitClient = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().connectTimeout(2, TimeUnit.MINUTES)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build()
                .create(ApiInterface.class);

        return mRetrofitClient;
    }
}
