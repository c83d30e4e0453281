/*
 * Loads the video list from the server when the screen opens, shows each video as a row, and opens
 * the player for a row when it is tapped. onCreate sends one VIDEO_VIEW request with this activity
 * as the callback, and the network layer reports back through onSuccess or onApiError by request
 * code. The field videoListData is shared between the reply handler and the row-click listener,
 * which indexes it by adapter position.
 */
package com.galrovik.ashokgujjar.admin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.model.VideoListData;
import com.galrovik.ashokgujjar.admin.model.ViewVideoRequest;
import com.galrovik.ashokgujjar.admin.model.ViewVideoResponse;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.user.VideoPlayerActivity;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

import java.util.List;

/**
 * Access Modifier - public
 * Description : Show list of Videos
 */

public class ViewVideoActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set only from a successful VIDEO_VIEW reply and null until then; it is the same list handed
     * to the adapter, so row positions line up with it.
     */
    List<VideoListData> videoListData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Videos");

        if (Common.isNetworkAvailable(this)) {
            ViewVideoRequest viewVideoRequest = new ViewVideoRequest();
            // The request carries the device id, the password stored in shared preferences (an
            // empty string if none was saved) and an id of -1.
            viewVideoRequest.setDevice_id(Common.getDeviceId(this));
            viewVideoRequest.setPassword(SharedPrefUtils.getInstance(this).getStringValue(Constants.SharedPref.PASSWORD, ""));
            viewVideoRequest.setId(-1);
            // The spinner is shown only when a request goes out, and it is hidden in case VIDEO_VIEW
            // of onSuccess or onApiError.
            showProgressBar(this);
            App.getAppInstance().getRestApis().viewVideo(viewVideoRequest, this);
        } else {
            // With no network no request is sent and no spinner is shown, so the list stays empty.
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

        // Any other request code falls through the switch with no effect.
        switch (requestCode) {
            // view video request
            case ApiClient.VIDEO_VIEW:
                hideProgressBar();
                // The cast assumes VIDEO_VIEW replies are parsed into ViewVideoResponse; any other
                // body type throws ClassCastException here.
                videoListData = ((ViewVideoResponse) responseBody).getVideos();

                // A missing or empty list sets up no adapter, so the screen stays blank with no
                // message.
                if (videoListData != null && videoListData.size() >= 1) {
                    ViewVideoAdapter mAdapter = new ViewVideoAdapter(this, videoListData);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Tells the RecyclerView that adapter changes do not alter its own size, so it
                    // can skip re-measuring itself.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(mAdapter);

                    mAdapter.setOnItemClickListener(new ViewVideoAdapter.ClickListener() {
                        @Override
                        public void onClick(int position, View v) {

                            Intent intent = new Intent(ViewVideoActivity.this, VideoPlayerActivity.class);
                            // The video's file name is passed as the VIDEO_URL extra; for example,
                            // a tap on the third row sends videoListData.get(2).getFileName().
                            intent.putExtra(Constants.KeyIntent.VIDEO_URL, videoListData.get(position).getFileName());
                            ViewVideoActivity.this.startActivity(intent);
                        }
                    });
                }


                break;
        }
    }

    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> objectApiError) {
        // Only String errors for VIDEO_VIEW hide the spinner and show the text as a toast; other
        // error types or request codes change nothing on screen.
        if (objectApiError.getError() instanceof String) {
            switch (requestCode) {
                // view video request
                case ApiClient.VIDEO_VIEW:
                    hideProgressBar();
                    Toast.makeText(this, (String) objectApiError.getError(), Toast.LENGTH_SHORT).show();
                    break;


            }
        }
    }
}
