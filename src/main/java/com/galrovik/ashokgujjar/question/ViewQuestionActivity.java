/*
 * Loads the question list from the server and shows it, or a no-result image when the list is
 * empty. onCreate calls getQuestions, which sends a GetQuestionRequest with id -1 for the admin
 * role or the user's own id otherwise; onSuccess, for request code QUE_LIST, builds a new
 * QuestionListAdapter over the returned data. Tapping a row opens AnswerQuestionActivity for
 * admins only, started with request code 1, and a RESULT_OK return makes onActivityResult call
 * getQuestions again so the list is reloaded. The list and adapter fields are replaced on every
 * successful load, and the click handler reads the current list.
 */
package com.galrovik.ashokgujjar.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.question.model.GetQuestionData;
import com.galrovik.ashokgujjar.question.model.GetQuestionRequest;
import com.galrovik.ashokgujjar.question.model.GetQuestionResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

import java.util.List;

public class ViewQuestionActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoResult)
    ImageView ivNoResult;
    /**
     * Holds the last list received; the row click handler looks items up here by position.
     */
    List<GetQuestionData> getQuestionData;
    QuestionListAdapter questionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_question);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Questions");
        getQuestions();
    }

    private void getQuestions() {
        if (Common.isNetworkAvailable(this)) {
            GetQuestionRequest getQuestionRequest = new GetQuestionRequest();
            getQuestionRequest.setDeviceId(Common.getDeviceId(this));
            // The admin role sends -1 in place of a user id; everyone else sends their own id.
            if (Common.isAdminRole(this)) {
                getQuestionRequest.setId(-1);
            } else {
                getQuestionRequest.setId(Common.getUsersId(this));
            }
            getQuestionRequest.setPassword(SharedPrefUtils.getInstance(this).getStringValue(Constants.SharedPref.PASSWORD, ""));
            // The progress bar is hidden again in the QUE_LIST branches of both callbacks.
            showProgressBar(this);
            App.getAppInstance().getRestApis().queList(getQuestionRequest, this);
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
            switch (requestCode) {
                // Only the queList reply is handled; other codes are ignored.
                case ApiClient.QUE_LIST:
                    GetQuestionResponse getQuestionResponse = (GetQuestionResponse) response;
                    hideProgressBar();
                    getQuestionData = getQuestionResponse.getData();
                    // One or more items show the RecyclerView; zero items hide it and show
                    // ivNoResult instead, as a reply without a list does.
                    if (getQuestionData != null && getQuestionData.size() >= 1) {
                        dataFound();
                        // A new adapter and layout manager are set on every load, so a reload
                        // after answering replaces all previous rows.
                        questionListAdapter = new QuestionListAdapter(this, getQuestionData);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(questionListAdapter);
                        questionListAdapter.setOnClickListener(new QuestionListAdapter.ClickListener() {
                            @Override
                            public void onClick(int position, View view) {
                                // Taps from non-admin users do nothing.
                                if (Common.isAdminRole(ViewQuestionActivity.this)) {
                                    Intent intent = new Intent(ViewQuestionActivity.this, AnswerQuestionActivity.class);
                                    // AnswerQuestionActivity reads this extra with
                                    // getSerializable, so the item travels as a Serializable.
                                    intent.putExtra(Constants.KeyIntent.QUESTION_DATA, getQuestionData.get(position));
                                    // Request code 1 is what onActivityResult matches to trigger
                                    // the reload.
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });

                    } else {
                        dataNotFound();
                    }
                    break;

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an answer screen that finished with RESULT_OK triggers a reload; leaving it any
        // other way keeps the current list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getQuestions();
        }
    }

    private void dataNotFound() {
        recyclerView.setVisibility(View.GONE);
        ivNoResult.setVisibility(View.VISIBLE);
    }

    private void dataFound() {
        recyclerView.setVisibility(View.VISIBLE);
        ivNoResult.setVisibility(View.GONE);

    }


    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> error) {
        // Only String error payloads are shown; the list on screen is left unchanged.
        if (error.getError() instanceof String) {
            switch (requestCode) {
                case ApiClient.QUE_LIST:
                    hideProgressBar();
                    Toast.makeText(this, (String) error.getError(), Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    }
}
