/*
 * Wraps each server endpoint in an asynchronous request that reports back through a
 * RestApiCallback, tagged with a fixed request id. Each public method enqueues the matching
 * ApiInterface call and returns at once. An HTTP reply goes through responseSuccess, which splits
 * on the body's status flag into onSuccess or onApiError. A transport failure goes straight to
 * onApiError with code -1 and a localized network message. All methods share the one proxy built
 * in the constructor, so a caller can reuse one callback for several requests and tell the results
 * apart only by the id.
 */
package com.galrovik.ashokgujjar.network;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.model.UserDetailRequest;
import com.galrovik.ashokgujjar.admin.model.UserDetailResponse;
import com.galrovik.ashokgujjar.admin.model.ViewVideoRequest;
import com.galrovik.ashokgujjar.admin.model.ViewVideoResponse;
import com.galrovik.ashokgujjar.faq.model.FaqListRequest;
import com.galrovik.ashokgujjar.faq.model.FaqListResponse;
import com.galrovik.ashokgujjar.login.model.ChangePinRequest;
import com.galrovik.ashokgujjar.login.model.ForgotPassRequest;
import com.galrovik.ashokgujjar.login.model.LoginRequest;
import com.galrovik.ashokgujjar.login.model.LoginResponse;
import com.galrovik.ashokgujjar.login.model.RegisterRequest;
import com.galrovik.ashokgujjar.login.model.RegisterResponse;
import com.galrovik.ashokgujjar.question.model.AnswerQuestionRequest;
import com.galrovik.ashokgujjar.question.model.AskQuestionRequest;
import com.galrovik.ashokgujjar.question.model.AskQuestionResponse;
import com.galrovik.ashokgujjar.question.model.GetQuestionRequest;
import com.galrovik.ashokgujjar.question.model.GetQuestionResponse;
import com.galrovik.ashokgujjar.review.model.ReviewListRequest;
import com.galrovik.ashokgujjar.review.model.ReviewListResponse;
import com.galrovik.ashokgujjar.review.model.ReviewSaveRequest;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.video.model.UploadVideoResponse;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiClient {

    // Request ids passed back to the callback
    public static final int LOGIN = 100;
    /**
     * The ids run from 100 upward and each must stay unique, because the id is the only thing a
     * shared callback has to tell one finished request from another.
     */
    public static final int REGISTER = 101;
    public static final int QUE_ASK = 102;
    public static final int FAQ_LIST = 103;
    public static final int USER_DETAILS = 104;
    public static final int QUE_LIST = 105;
    public static final int VIDEO_UPLOAD = 106;
    public static final int QUE_ANSWER = 107;
    public static final int CHANGE_PIN = 108;
    public static final int VIDEO_VIEW = 109;
    public static final int REVIEW_SAVE = 110;
    public static final int REVIEW_LIST = 111;
    public static final int FORGOT_PASS = 112;

    /**
     * The Retrofit-generated proxy that every public method calls; it is set once in the
     * constructor and never replaced.
     */
    private ApiInterface mRestApis;

    public ApiClient() {
        // RetrofitClientFactory.get() builds a new Retrofit instance and HTTP client on every
        // call, so each ApiClient ends up with its own.
        mRestApis = RetrofitClientFactory.get();
    }

    /**
     * Shared handling for every endpoint's HTTP reply: aApiId is echoed back unchanged and url
     * serves only as the log tag. Example: an HTTP 200 whose body has status false reaches
     * onApiError with code -1 and the body's own message (or the network message when it has
     * none), while status true hands the whole typed body to onSuccess as an Object. An empty body
     * reaches onSuccess as null, and any other HTTP code reaches onApiError with code -1 and the
     * localized network message.
     */
    private void responseSuccess(int aApiId,
                                 @NonNull Response<? extends BaseResponse> aResponse,
                                 @NonNull RestApiCallback<Object, ApiError<Object>> aApiCallback,
                                 HttpUrl url) {
        // Retrofit's isSuccessful is true only for HTTP codes 200 to 299, the only case in which
        // body() is parsed into the response type.
        if (aResponse.isSuccessful()) {
            if (aResponse.body() == null || aResponse.body().getStatus()) {
                aApiCallback.onSuccess(aApiId, aResponse.body());
                // The body is logged as JSON only after the callback has run.
                Log.d(String.valueOf(url), new Gson().toJson(aResponse.body()));
            } else {
                Log.d(String.valueOf(url), String.valueOf(aResponse.errorBody()));
                // The server-reported failure uses the same code -1 as a network failure, so
                // callers can only tell the two apart by the message text. A refusal without a
                // message carries the network message, as callers show only String errors.
                String message = aResponse.body().getMessage();
                aApiCallback.onApiError(aApiId, new ApiError<>(-1,
                        message != null ? message : App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        } else {
            Log.d(String.valueOf(url), String.valueOf(aResponse.errorBody()));
            aApiCallback.onApiError(aApiId,
                    new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
        }
    }


    /**
     * The request is sent in the background and this method returns before any result. On Android,
     * Retrofit delivers onResponse and onFailure on the main thread, so the callback may touch
     * views.
     */
    public void userLogin(@NonNull LoginRequest aLoginRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.userLogin(aLoginRequest).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // The URL comes from the request that actually went out, so the log tag shows the
                // full resolved address.
                responseSuccess(LOGIN, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // onFailure covers I/O errors and replies that could not be converted. The
                // Throwable is dropped here, and the user sees only the generic string resource
                // read through the App instance.
                aApiCallback.onApiError(LOGIN,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under REGISTER with a RegisterResponse body on success.
     */
    public void userRegister(@NonNull RegisterRequest aRegisterRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.userRegister(aRegisterRequest).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                responseSuccess(REGISTER, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                aApiCallback.onApiError(REGISTER,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under QUE_ASK with an AskQuestionResponse body.
     */
    public void askQuestion(@NonNull AskQuestionRequest aQuestionRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.askQuestion(aQuestionRequest).enqueue(new Callback<AskQuestionResponse>() {
            @Override
            public void onResponse(Call<AskQuestionResponse> call, Response<AskQuestionResponse> response) {
                responseSuccess(QUE_ASK, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<AskQuestionResponse> call, Throwable t) {
                aApiCallback.onApiError(QUE_ASK,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under FAQ_LIST with a FaqListResponse body.
     */
    public void faqList(@NonNull FaqListRequest aFaqListRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.faqList(aFaqListRequest).enqueue(new Callback<FaqListResponse>() {
            @Override
            public void onResponse(Call<FaqListResponse> call, Response<FaqListResponse> response) {
                responseSuccess(FAQ_LIST, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<FaqListResponse> call, Throwable t) {
                aApiCallback.onApiError(FAQ_LIST,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under QUE_LIST with a GetQuestionResponse body.
     */
    public void queList(@NonNull GetQuestionRequest aQuestionRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.queList(aQuestionRequest).enqueue(new Callback<GetQuestionResponse>() {
            @Override
            public void onResponse(Call<GetQuestionResponse> call, Response<GetQuestionResponse> response) {
                responseSuccess(QUE_LIST, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<GetQuestionResponse> call, Throwable t) {
                aApiCallback.onApiError(QUE_LIST,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * The reply is a plain BaseResponse, so onSuccess receives only status and message, with no
     * extra data.
     */
    public void saveAnswer(@NonNull AnswerQuestionRequest aAnswerRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.saveAnswer(aAnswerRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                responseSuccess(QUE_ANSWER, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                aApiCallback.onApiError(QUE_ANSWER,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under USER_DETAILS with a UserDetailResponse body.
     */
    public void userDetails(@NonNull UserDetailRequest aUserDetailRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.userDetails(aUserDetailRequest).enqueue(new Callback<UserDetailResponse>() {
            @Override
            public void onResponse(Call<UserDetailResponse> call, Response<UserDetailResponse> response) {
                responseSuccess(USER_DETAILS, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<UserDetailResponse> call, Throwable t) {
                aApiCallback.onApiError(USER_DETAILS,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * A MultipartBody is an OkHttp RequestBody, so it is sent exactly as built, with no Gson
     * serialization. The caller must assemble all parts, files included, beforehand.
     */
    public void uploadVideo(@NonNull MultipartBody aUploadVideoRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.uploadVideo(aUploadVideoRequest).enqueue(new Callback<UploadVideoResponse>() {
            @Override
            public void onResponse(Call<UploadVideoResponse> call, Response<UploadVideoResponse> response) {
                responseSuccess(VIDEO_UPLOAD, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<UploadVideoResponse> call, Throwable t) {
                // Unlike most endpoints here, the failure cause is written to the log before the
                // generic message is reported.
                Log.d(String.valueOf(call.request().url()), t.toString());
                aApiCallback.onApiError(VIDEO_UPLOAD,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Replies with a bare BaseResponse, and logs the failure cause the same way uploadVideo does.
     */
    public void changePin(@NonNull ChangePinRequest aChangePinRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.changePin(aChangePinRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                responseSuccess(CHANGE_PIN, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.d(String.valueOf(call.request().url()), t.toString());
                aApiCallback.onApiError(CHANGE_PIN,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under VIDEO_VIEW with a ViewVideoResponse body.
     */
    public void viewVideo(@NonNull ViewVideoRequest aVideoRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.viewVideo(aVideoRequest).enqueue(new Callback<ViewVideoResponse>() {
            @Override
            public void onResponse(Call<ViewVideoResponse> call, Response<ViewVideoResponse> response) {
                responseSuccess(VIDEO_VIEW, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<ViewVideoResponse> call, Throwable t) {
                aApiCallback.onApiError(VIDEO_VIEW,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Replies with a bare BaseResponse, so success carries only status and message.
     */
    public void reviewSave(@NonNull ReviewSaveRequest aSaveRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.reviewSave(aSaveRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                responseSuccess(REVIEW_SAVE, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                aApiCallback.onApiError(REVIEW_SAVE,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Same flow as userLogin, reporting under REVIEW_LIST with a ReviewListResponse body.
     */
    public void reviewList(@NonNull ReviewListRequest aReviewListRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.reviewList(aReviewListRequest).enqueue(new Callback<ReviewListResponse>() {
            @Override
            public void onResponse(Call<ReviewListResponse> call, Response<ReviewListResponse> response) {
                responseSuccess(REVIEW_LIST, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<ReviewListResponse> call, Throwable t) {
                aApiCallback.onApiError(REVIEW_LIST,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

    /**
     * Replies with a bare BaseResponse and is reported under FORGOT_PASS.
     */
    public void forgotPass(@NonNull ForgotPassRequest aForgotPassRequest, @NonNull final RestApiCallback<Object, ApiError<Object>> aApiCallback) {
        mRestApis.forgotPass(aForgotPassRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                responseSuccess(FORGOT_PASS, response, aApiCallback, call.request().url());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                aApiCallback.onApiError(FORGOT_PASS,
                        new ApiError<Object>(-1, App.getAppInstance().getString(R.string.error_network_client_error)));
            }
        });
    }

}
