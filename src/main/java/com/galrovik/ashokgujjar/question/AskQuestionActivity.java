/*
 * Lets the user write a new question and send it to the server. btnSubmit first clears any earlier
 * error on the input layout, then shows an inline error if the text is empty. Otherwise, when the
 * network is available, it fills an AskQuestionRequest with device id, stored password, question
 * text and stored user id, shows a progress bar and posts it through the app's REST APIs. The
 * reply arrives under request code QUE_ASK: success shows the server message and closes the screen,
 * while a String error shows a toast and keeps the screen open so the user can try again.
 */
package com.galrovik.ashokgujjar.question;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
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
import com.galrovik.ashokgujjar.question.model.AskQuestionRequest;
import com.galrovik.ashokgujjar.question.model.AskQuestionResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;
import com.galrovik.ashokgujjar.utils.StringUtils;

public class AskQuestionActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tilQuestion)
    TextInputLayout tilQuestion;
    @BindView(R.id.edtQuestion)
    EditText edtQuestion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Ask a question");


    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        // Clearing first means an error left by an earlier empty submit disappears once text has
        // been entered.
        tilQuestion.setErrorEnabled(false);

        // Empty input stops here: the error is shown on the layout, focus moves to it and no
        // request is sent.
        if (StringUtils.isEmpty(edtQuestion.getText().toString())) {
            tilQuestion.setErrorEnabled(true);
            tilQuestion.setError("Please enter question");
            tilQuestion.requestFocus();
        } else {

            if (Common.isNetworkAvailable(this)) {
                AskQuestionRequest askQuestionRequest = new AskQuestionRequest();
                askQuestionRequest.setDeviceId(Common.getDeviceId(this));
                // Missing stored values fall back to an empty password and user id 0.
                askQuestionRequest.setPassword(SharedPrefUtils.getInstance(this).getStringValue(Constants.SharedPref.PASSWORD, ""));
                askQuestionRequest.setQuestion(edtQuestion.getText().toString());
                askQuestionRequest.setUserId(SharedPrefUtils.getInstance(this).getIntValue(Constants.SharedPref.USER_ID, 0));
                if (Common.isNetworkAvailable(this)) {
                    // The progress bar is hidden again in the QUE_ASK branches of the callbacks.
                    showProgressBar(this);
                    App.getAppInstance().getRestApis().askQuestion(askQuestionRequest, this);
                } else {
                    Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        if (response == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else {
            switch (requestCode) {
                // Only the askQuestion reply is handled; other codes are ignored.
                case ApiClient.QUE_ASK:
                    AskQuestionResponse askQuestionResponse = (AskQuestionResponse) response;
                    hideProgressBar();
                    Toast.makeText(this, askQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Closes the screen without setting a result code.
                    finish();
                    break;

            }
        }
    }


    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> error) {
        // Only String error payloads are shown; the screen stays open with the typed question
        // kept.
        if (error.getError() instanceof String) {
            switch (requestCode) {
                case ApiClient.QUE_ASK:
                    hideProgressBar();
                    Toast.makeText(this, (String) error.getError(), Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    }


}
