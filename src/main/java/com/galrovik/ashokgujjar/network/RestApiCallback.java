/*
 * Receives the outcome of an ApiClient request, tagged with its request id.
 */
package com.galrovik.ashokgujjar.network;

import android.support.annotation.NonNull;

public interface RestApiCallback<T, K> {
    void onSuccess(int aApiId, T aResponse);
    void onApiError(int aApiId, @NonNull K aErrorResponse);
}
