/*
 * Fetches the FAQ list from the server when the screen opens and shows each question and answer as
 * a row, or a no-result image when there are none. onCreate binds the views and calls getFaqList,
 * which sends one FAQ_LIST request with this activity as the callback; the reply arrives in
 * onSuccess or onApiError by request code. dataFound and dataNotFound switch between the list and
 * the image so that only one of them is visible.
 */
package com.galrovik.ashokgujjar.faq;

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
import com.galrovik.ashokgujjar.faq.model.FaqListData;
import com.galrovik.ashokgujjar.faq.model.FaqListRequest;
import com.galrovik.ashokgujjar.faq.model.FaqListResponse;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class FaqListActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoResult)
    ImageView ivNoResult;
    FaqListAdapter faqListAdapter;
    List<FaqListData> faqListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_list);

        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("FAQ");

        faqListData = new ArrayList<>();

        // Called after ButterKnife.bind, so the views the callback later touches are already
        // bound.
        getFaqList();
    }

    private void getFaqList() {
        if (Common.isNetworkAvailable(this)) {
            FaqListRequest faqListRequest = new FaqListRequest();
            faqListRequest.setDeviceId(Common.getDeviceId(this));
            // Sends the device id and the password saved in shared preferences, or an empty string
            // when none was saved.
            faqListRequest.setPassword(SharedPrefUtils.getInstance(this).getStringValue(Constants.SharedPref.PASSWORD, ""));
            showProgressBar(this);

            App.getAppInstance().getRestApis().faqList(faqListRequest, this);
        } else {
            // Without a network no request goes out and neither the list nor the no-result image
            // is switched, so the screen keeps its layout defaults.
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object responseBody) {

        // A null body returns early after the network error is shown and the progress bar hidden.
        if (responseBody == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (requestCode) {
            // FAQ list request
            case ApiClient.FAQ_LIST:
                hideProgressBar();
                // This replaces the empty list from onCreate; it is null if the reply had no list,
                // which shows the no-result image like an empty list.
                faqListData = ((FaqListResponse) responseBody).getFaqListData();

                // One or more items show the list; a null or empty list shows the image, so a
                // reply with zero FAQs never builds an adapter.
                if (faqListData != null && faqListData.size() >= 1) {
                    dataFound();
                    faqListAdapter = new FaqListAdapter(FaqListActivity.this, faqListData);
                    recyclerView.setLayoutManager(new LinearLayoutManager(FaqListActivity.this));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(faqListAdapter);

                    // FaqListAdapter.ViewHolder calls this listener on every row tap without a
                    // null check, so a listener must be set even though this one does nothing.
                    faqListAdapter.setOnClickListener(new FaqListAdapter.ClickListener() {
                        @Override
                        public void onClick(int position, View v) {

                        }
                    });
                } else {
                    dataNotFound();
                }
                break;
        }
    }

    /**
     * Used for a null or empty list; GONE also frees the list's layout space for the image.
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
    public void onApiError(int requestCode, @NonNull ApiError<Object> objectApiError) {
        // Only String errors for FAQ_LIST hide the spinner and toast the message; other errors
        // leave the spinner and views unchanged.
        if (objectApiError.getError() instanceof String) {
            switch (requestCode) {
                // FAQ list request
                case ApiClient.FAQ_LIST:
                    hideProgressBar();
                    Toast.makeText(this, (String) objectApiError.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
