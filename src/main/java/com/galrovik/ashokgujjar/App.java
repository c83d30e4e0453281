package com.galrovik.ashokgujjar;

import android.app.Application;

import com.galrovik.ashokgujjar.network.ApiClient;

/**
 * The application: keeps its own instance and the one ApiClient that every screen sends through.
 */
public class App extends Application {

    private static App mAppInstance;
    private ApiClient mRestApis;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppInstance = this;
    }

    public static App getAppInstance() {
        return mAppInstance;
    }

    /**
     * Made on first use, so a base URL set in RetrofitClientFactory.mBaseUrl before the first
     * request is the one used.
     */
    public synchronized ApiClient getRestApis() {
        if (mRestApis == null) {
            mRestApis = new ApiClient();
        }
        return mRestApis;
    }

    /**
     * The server issues no access token (requests carry the user's PIN), so there is none to add.
     */
    public String getAccessToken() {
        return null;
    }
}
