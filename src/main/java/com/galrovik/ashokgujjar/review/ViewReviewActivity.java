/*
 * Loads reviews from the server when the screen opens and shows them as a text list, or an image
 * when none come back. onCreate binds the views and calls getReviews, which checks the network,
 * shows the progress bar and starts the request. The reply arrives in onSuccess, which builds a
 * new adapter over the returned list, or in onApiError, which toasts the message. dataFound and
 * dataNotFound switch the view between the list and the image.
 */
package com.galrovik.ashokgujjar.review;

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
import com.galrovik.ashokgujjar.review.model.ReviewListData;
import com.galrovik.ashokgujjar.review.model.ReviewListRequest;
import com.galrovik.ashokgujjar.review.model.ReviewListResponse;
import com.galrovik.ashokgujjar.utils.Common;

import java.util.List;

/**
 * Lists reviews. It receives its own API results as callback and handles only request code
 * REVIEW_LIST.
 */
public class ViewReviewActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoResult)
    ImageView ivNoResult;

    /**
     * Both are replaced on each successful REVIEW_LIST reply, and the adapter wraps that same list
     * instance.
     */
    ReviewListAdapter reviewListAdapter;
    List<ReviewListData> mReviewListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_review);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Reviews");
        // The request starts only after binding, because the reply handlers use recyclerView and
        // ivNoResult.
        getReviews();
    }

    private void getReviews() {

        // With no connection only a toast is shown. The list and image keep the visibility set in
        // the layout, and the request is not retried.
        if (Common.isNetworkAvailable(this)) {
            ReviewListRequest reviewListRequest = new ReviewListRequest();
            reviewListRequest.setId("-1");
            // The progress bar shown here is hidden on an empty reply and in the REVIEW_LIST
            // branches.
            showProgressBar(this);
            App.getAppInstance().getRestApis().reviewList(reviewListRequest, this);
        } else {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object resultObject) {
        // A null result gets a generic client-error toast whatever the request code. Neither the
        // list nor the image is changed.
        if (resultObject == null) {
            String reason = App.getAppInstance().getString(R.string.error_network_client_error);
            hideProgressBar();
            Toast.makeText(ViewReviewActivity.this, reason, Toast.LENGTH_SHORT).show();
        } else {
            switch (requestCode) {
                case ApiClient.REVIEW_LIST:
                    hideProgressBar();
                    // The cast expects every REVIEW_LIST reply to be a ReviewListResponse. Its
                    // list may be null, which the check below handles.
                    ReviewListResponse reviewListResponse = (ReviewListResponse) resultObject;
                    mReviewListData = reviewListResponse.getReviewListData();
                    // A missing or empty list shows the no-result image instead of the RecyclerView.
                    if (mReviewListData != null && mReviewListData.size() >= 1) {
                        dataFound();
                        reviewListAdapter = new ReviewListAdapter(ViewReviewActivity.this, mReviewListData);
                        // setHasFixedSize(true) tells RecyclerView that changes to its items do
                        // not change its own size, so it can skip a full relayout.
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ViewReviewActivity.this);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(reviewListAdapter);
                        reviewListAdapter.setOnItemClickListener(new ReviewListAdapter.ClickListener() {
                            @Override
                            public void onClick(int pos, View aView) {

                            }
                        });
                    } else {
                        dataNotFound();
                    }
                    break;
            }
        }
    }

    /**
     * Hides the list and shows the no-result image. dataFound does the exact opposite, and these
     * two are the only methods here that set these visibilities.
     */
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
        // Error payloads that are not Strings are ignored, and request codes other than
        // REVIEW_LIST are not handled here.
        if (error.getError() instanceof String) {
            String msg = (String) error.getError();
            switch (requestCode) {
                case ApiClient.REVIEW_LIST:
                    hideProgressBar();
                    Toast.makeText(ViewReviewActivity.this, msg, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
