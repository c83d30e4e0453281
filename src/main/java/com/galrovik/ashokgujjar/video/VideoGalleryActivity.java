/*
 * Shows the user's videos by sending the stored login credentials again when the screen opens and
 * listing the videos from the login reply. onCreate builds a LoginRequest from the device id and
 * the password and user id kept in SharedPrefUtils, shows progress and calls userLogin; the reply
 * arrives in onSuccess or onApiError with ApiClient.LOGIN. onSuccess fills the RecyclerView with a
 * VideoAdapter when at least one video is returned, and a tap opens VideoPlayerActivity with that
 * video's URL. An empty or null video list shows the no-result image instead.
 */
package com.galrovik.ashokgujjar.video;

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
import com.galrovik.ashokgujjar.login.model.LoginRequest;
import com.galrovik.ashokgujjar.login.model.LoginResponse;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.user.VideoAdapter;
import com.galrovik.ashokgujjar.user.VideoPlayerActivity;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

public class VideoGalleryActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ivNoResult)
    ImageView ivNoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Video Gallery");

        if (Common.isNetworkAvailable(this)) {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setDevice_id(Common.getDeviceId(this));
            // With nothing stored, the request goes out with an empty password and user id 0.
            loginRequest.setPassword(SharedPrefUtils.getInstance(VideoGalleryActivity.this).getStringValue(Constants.SharedPref.PASSWORD, ""));
            loginRequest.setUser_id(SharedPrefUtils.getInstance(VideoGalleryActivity.this).getIntValue(Constants.SharedPref.USER_ID, 0));
            showProgressBar(this);
            App.getAppInstance().getRestApis().userLogin(loginRequest, this);
        } else {
            // Without a connection no request is made and the views keep their layout visibility.
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSuccess(int intentCode, Object object) {
        // A null reply is reported as a client error after the dialog is hidden.
        if (object == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else {
            switch (intentCode) {
                case ApiClient.LOGIN:
                    hideProgressBar();
                    final LoginResponse loginResponse = (LoginResponse) object;
                    // When getData is null neither dataFound nor dataNotFound runs, so the list
                    // and the placeholder keep their current visibility.
                    if (loginResponse.getData() != null) {
                        if (loginResponse.getData().getVideos() != null) {
                            // One video is enough to show the list; zero shows the no-result
                            // image.
                            if (loginResponse.getData().getVideos().size() >= 1) {
                                dataFound();
                                recyclerView.setVisibility(View.VISIBLE);
                                VideoAdapter videoAdapter = new VideoAdapter(this, loginResponse.getData().getVideos());
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setAdapter(videoAdapter);
                                videoAdapter.setOnItemClickListener(new VideoAdapter.ClickListener() {
                                    @Override
                                    public void onClick(int p, View v) {
                                        Intent intent = new Intent(VideoGalleryActivity.this, VideoPlayerActivity.class);
                                        // Position p indexes the same list given to the adapter,
                                        // so it matches the tapped row.
                                        intent.putExtra(Constants.KeyIntent.VIDEO_URL, loginResponse.getData().getVideos().get(p).getUrl());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                dataNotFound();
                            }
                        } else {
                            dataNotFound();
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Shows the no-result image in place of the list; dataFound does the reverse, so exactly one
     * of the two is visible after either call.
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
    public void onApiError(int intentCode, @NonNull ApiError<Object> apiError) {
        // Only String error payloads hide the dialog and are shown; any other payload is not
        // handled here.
        if (apiError.getError() instanceof String) {
            switch (intentCode) {
                case ApiClient.LOGIN:
                    hideProgressBar();
                    Toast.makeText(this, (String) apiError.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


}
