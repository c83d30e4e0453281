/*
 * Pairs a numeric code with an error payload of any type for RestApiCallback.onApiError. ApiClient
 * always builds it with code -1 and a String message.
 */
package com.galrovik.ashokgujjar.network;

public class ApiError<T> {
    private int mApiErrorCode;
    private T mError;

    public ApiError(int aApiErrorCode, T aError) {
        mApiErrorCode = aApiErrorCode;
        mError = aError;
    }

    public int getApiErrorCode() {
        return mApiErrorCode;
    }

    public void setApiErrorCode(int aApiErrorCode) {
        mApiErrorCode = aApiErrorCode;
    }

    public T getError() {
        return mError;
    }

    public void setError(T aError) {
        mError = aError;
    }

}
