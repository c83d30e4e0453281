/*
 * Sets the player layout, binds its VideoView, attaches a MediaController for pausing and seeking,
 * and starts playing the intent's URL during onCreate.
 */
package com.galrovik.ashokgujjar.user;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.utils.Constants;

/**
 * Plays the video whose URL comes in the VIDEO_URL extra, with media controls.
 */
public class VideoPlayerActivity extends AppBaseActivity {

    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        videoView.setMediaController(new MediaController(this));
        // The starting intent must carry VIDEO_URL; without it Uri.parse gets null and throws.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(Constants.KeyIntent.VIDEO_URL)));
        videoView.start();
    }
}
