/*
 * Collects one review from a text field and sends it, with the user's id, to the review-save
 * endpoint. A tap on submit runs giveReview, which checks the input and the network, shows the
 * progress bar and starts the call. The reply comes back through onSuccess or onApiError, which
 * hide the bar and toast a message. On success the screen also closes.
 */
package com.galrovik.ashokgujjar.review;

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
import com.galrovik.ashokgujjar.review.model.ReviewSaveRequest;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.StringUtils;

/**
 * Screen for sending one review. It receives its own API results as callback and handles only
 * request code REVIEW_SAVE.
 */
public class GiveReviewActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtReview)
    EditText edtReview;
    @BindView(R.id.tilReview)
    TextInputLayout tilReview;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up ids in the
     * inflated layout. setToolbar needs the bound toolbar, so these three steps keep this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_review);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Feedback");
    }

    /**
     * Clearing the error first removes a message left by an earlier empty submit. When
     * StringUtils.isEmpty accepts the text, the method stops with an inline error and sends no
     * request. Without a network it only shows a toast.
     */
    @OnClick(R.id.btnSubmit)
    public void giveReview() {
        tilReview.setErrorEnabled(false);
        if (StringUtils.isEmpty(edtReview.getText().toString())) {
            tilReview.setErrorEnabled(true);
            tilReview.setError("Field is required");
            return;
        } else if (Common.isNetworkAvailable(this)) {
            ReviewSaveRequest reviewSaveRequest = new ReviewSaveRequest();
            reviewSaveRequest.setUser_id(Common.getUsersId(this));
            reviewSaveRequest.setReview(edtReview.getText().toString());
            // The progress bar shown here is hidden on an empty reply and in the REVIEW_SAVE
            // branches of onSuccess and onApiError.
            showProgressBar(this);
            App.getAppInstance().getRestApis().reviewSave(reviewSaveRequest, this);
        } else {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object resultObject) {
        // A null result gets a generic client-error toast whatever the request code, so this
        // branch also covers replies that arrive with no body.
        if (resultObject == null) {
            String reason = App.getAppInstance().getString(R.string.error_network_client_error);
            hideProgressBar();
            Toast.makeText(GiveReviewActivity.this, reason, Toast.LENGTH_SHORT).show();
        } else {
            switch (requestCode) {
                case ApiClient.REVIEW_SAVE:
                    hideProgressBar();
                    // Only BaseResponse's message is read from the reply. finish closes the screen
                    // after the toast, so a saved review cannot be sent again from this screen
                    // instance.
                    BaseResponse reviewSaveResponse = (BaseResponse) resultObject;
                    Toast.makeText(GiveReviewActivity.this, reviewSaveResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> error) {
        // Only String error payloads with request code REVIEW_SAVE hide the bar and show a toast.
        // Any other payload type or code leaves the screen unchanged.
        if (error.getError() instanceof String) {
            String msg = (String) error.getError();
            switch (requestCode) {
                case ApiClient.REVIEW_SAVE:
                    hideProgressBar();
                    Toast.makeText(GiveReviewActivity.this, msg, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
