/*
 * Helps build OkHttp clients. A factory instance simply holds a client with OkHttp's defaults. The
 * nested Builder wraps an OkHttpClient.Builder, and each of its setters returns this so calls can
 * be chained. Its build() returns the OkHttpClient itself rather than a factory.
 */
package com.galrovik.ashokgujjar.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpFactory {

    /**
     * In seconds; the Builder constructor applies it as the connect timeout.
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT = 30;
    private OkHttpClient mOkHttpClient;

    public OkHttpFactory() {
        this.mOkHttpClient = new OkHttpClient();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /*
     * Builder for OkHttpFactory
     */
    public static class Builder {

        private OkHttpClient.Builder mBuilder;

        public Builder() {
            this.mBuilder = new OkHttpClient.Builder();
            // The default is set first so that any later setConnectTimeOut call in a chain
            // overrides it.
            this.setConnectTimeOut(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        }

        public Builder setConnectTimeOut(long aTimeout, @NonNull TimeUnit aTimeUnit) {
            mBuilder.connectTimeout(aTimeout, aTimeUnit);
            return this;
        }

        public OkHttpClient build() {
            return mBuilder.build();
        }

        /**
         * Added as an application interceptor, so it runs in the order it was added relative to
         * addInterceptor calls and logs the request as earlier interceptors left it.
         */
        public Builder enableHttpLog(@NonNull HttpLoggingInterceptor.Level aLoggingLevel) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(aLoggingLevel);
            mBuilder.addInterceptor(loggingInterceptor);
            return this;
        }

        /**
         * A null interceptor is ignored, so optional interceptors can be passed without checks.
         */
        public Builder addInterceptor(Interceptor aInterceptor) {
            if(aInterceptor!=null) {
                mBuilder.addInterceptor(aInterceptor);
            }
            return this;
        }

        /**
         * OkHttp keeps a single authenticator, so a later non-null call replaces an earlier one,
         * and null leaves the current one in place.
         */
        public Builder addAuthenticator(Authenticator aAuthenticator) {
            if(aAuthenticator!=null) {
                mBuilder.authenticator(aAuthenticator);
            }

            return this;
        }

        public Builder setReadTimeOut(long aTimeout, @NonNull TimeUnit aTimeUnit) {
            mBuilder.readTimeout(aTimeout, aTimeUnit);
            return this;
        }

        public Builder addHeaders(ArrayMap<String, String> aHeadersMap) {
            mBuilder.addInterceptor(new AppRequestIntrerceptor(aHeadersMap));
            return this;
        }

        public Builder addCookieManager(Context aContext) {
            mBuilder.cookieJar(new JavaNetCookieJar(new CookieManager()));
            return this;
        }
    }

}
