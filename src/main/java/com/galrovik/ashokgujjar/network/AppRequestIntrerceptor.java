/*
 * An OkHttp interceptor that copies every entry of the given header map onto each outgoing
 * request. It also adds an Authorization Bearer header whenever the App currently holds an access
 * token, then passes the request on down the chain.
 */
package com.galrovik.ashokgujjar.network;

import android.support.v4.util.ArrayMap;

import com.galrovik.ashokgujjar.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppRequestIntrerceptor implements Interceptor{

    protected ArrayMap<String, String> mHeaders;

    public AppRequestIntrerceptor(ArrayMap<String, String> aHeaders) {
        mHeaders = aHeaders;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a name already on the request ends up with
        // two values. The map must be non-null, or this loop throws.
        for(String key : mHeaders.keySet()) {
            builder.addHeader(key, mHeaders.get(key));
        }

        // The token is read on every request, so a login or logout takes effect on the next call
        // without rebuilding the client.
        if(App.getAppInstance().getAccessToken()!=null) {
            builder.addHeader("Authorization", "Bearer " + App.getAppInstance().getAccessToken());
        }

        return chain.proceed(builder.build());
    }
}
