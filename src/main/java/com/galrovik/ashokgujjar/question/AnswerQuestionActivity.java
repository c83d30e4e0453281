/*
 * Shows one question passed in through the launching Intent and lets the user type and submit an
 * answer for it. onCreate binds the views, reads the serialized GetQuestionData extra and displays
 * its question text. btnSubmit builds an AnswerQuestionRequest from the typed answer, device id,
 * question id and stored password, shows a progress bar and sends it through the app's REST APIs
 * with this activity as callback. The reply comes back to onSuccess or onApiError under request
 * code QUE_ANSWER; on success the activity returns RESULT_OK so the caller can reload its list.
 */
package com.galrovik.ashokgujjar.question;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.question.model.AnswerQuestionRequest;
import com.galrovik.ashokgujjar.question.model.GetQuestionData;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

public class AnswerQuestionActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questionName)
    TextView questionName;
    @BindView(R.id.edtAnswer)
    EditText edtAnswer;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Set in onCreate only when the QUESTION_DATA extra is present; btnSubmit reads its id for the
     * request.
     */
    GetQuestionData getQuestionData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Submit answer");

        // Both the extras bundle and the QUESTION_DATA entry are checked before the cast, so a
        // launch without the extra leaves this field null and the question text unset.
        if (getIntent().getExtras() != null && getIntent().getExtras().get(Constants.KeyIntent.QUESTION_DATA) != null) {
            getQuestionData = (GetQuestionData) getIntent().getExtras().getSerializable(Constants.KeyIntent.QUESTION_DATA);
            if (getQuestionData != null) {
                questionName.setText(getQuestionData.getQuestion());
            }
        }
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        // When offline only a toast is shown; no request is built and no progress bar appears.
        if (Common.isNetworkAvailable(this)) {
            AnswerQuestionRequest answerQuestionRequest = new AnswerQuestionRequest();
            answerQuestionRequest.setAnswer(edtAnswer.getText().toString());
            answerQuestionRequest.setDeviceId(Common.getDeviceId(this));
            answerQuestionRequest.setQuestionId(getQuestionData.getId());
            // An empty string is sent when no password has been stored.
            answerQuestionRequest.setPassword(SharedPrefUtils.getInstance(this).getStringValue(Constants.SharedPref.PASSWORD, ""));
            // The progress bar is shown before the call; the QUE_ANSWER branches of both callbacks
            // hide it again.
            showProgressBar(this);
            App.getAppInstance().getRestApis().saveAnswer(answerQuestionRequest, this);
        } else {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSuccess(int requestCode, Object response) {
        if (response == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else {
            // Only the saveAnswer reply is handled; other codes are ignored.
            switch (requestCode) {
                case ApiClient.QUE_ANSWER:
                    BaseResponse baseResponse = (BaseResponse) response;
                    hideProgressBar();
                    Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the launching activity that an answer was saved.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }


    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> error) {
        // Only String error payloads reach the toast and hideProgressBar; other payload types are
        // ignored.
        if (error.getError() instanceof String) {
            switch (requestCode) {
                case ApiClient.QUE_ANSWER:
                    hideProgressBar();
                    Toast.makeText(this, (String) error.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
