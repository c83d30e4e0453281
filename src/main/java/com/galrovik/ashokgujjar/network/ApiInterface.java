/*
 * Declares the server endpoints for Retrofit, which generates the implementation at runtime. Each
 * method POSTs its argument as the request body and parses the reply into the declared response
 * type using the Gson converter that RetrofitClientFactory registers. Every method returns an
 * unstarted Call, which ApiClient enqueues so that it runs asynchronously. Changing a path, a
 * parameter type or a return type here also changes what ApiClient receives in its callbacks.
 */
package com.galrovik.ashokgujjar.network;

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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Paths carry no leading slash, so Retrofit resolves them against the full base URL, path
     * included. That base URL must end with a slash.
     */
    @POST("login")
    Call<LoginResponse> userLogin(@Body LoginRequest aLoginRequest);

    @POST("register")
    Call<RegisterResponse> userRegister(@Body RegisterRequest aRegisterRequest);

    @POST("ask-question")
    Call<AskQuestionResponse> askQuestion(@Body AskQuestionRequest aQuestionRequest);

    @POST("faq-list")
    Call<FaqListResponse> faqList(@Body FaqListRequest aFaqListRequest);

    @POST("question-list")
    Call<GetQuestionResponse> queList(@Body GetQuestionRequest aQuestionRequest);

    /**
     * The server answers this endpoint with only the common status and message fields.
     */
    @POST("answer-save")
    Call<BaseResponse> saveAnswer(@Body AnswerQuestionRequest aAnswerRequest);

    @POST("list-details")
    Call<UserDetailResponse> userDetails(@Body UserDetailRequest aUserDetailRequest);

    /**
     * Retrofit sends a RequestBody parameter as is, skipping the Gson converter, so multipart
     * content reaches the server unchanged.
     */
    @POST("upload-video")
    Call<UploadVideoResponse> uploadVideo(@Body RequestBody aUploadVideoRequest);

    @POST("change-pin")
    Call<BaseResponse> changePin(@Body ChangePinRequest aChangePinRequest);

    @POST("view-video")
    Call<ViewVideoResponse> viewVideo(@Body ViewVideoRequest aVideoRequest);

    @POST("review-save")
    Call<BaseResponse> reviewSave(@Body ReviewSaveRequest aSaveRequest);

    @POST("review-list")
    Call<ReviewListResponse> reviewList(@Body ReviewListRequest aReviewListRequest);

    /**
     * The server path differs from the method name; the string here is what is actually requested.
     */
    @POST("forget-pwd")
    Call<BaseResponse> forgotPass(@Body ForgotPassRequest aForgotPassRequest);
}
