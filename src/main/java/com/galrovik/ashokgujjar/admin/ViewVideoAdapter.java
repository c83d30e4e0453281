package com.galrovik.ashokgujjar.admin;

import android.content.Context;

import com.galrovik.ashokgujjar.admin.model.VideoListData;
import com.galrovik.ashokgujjar.login.model.LoginVideo;
import com.galrovik.ashokgujjar.user.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The admin's list of every uploaded video: the user's video rows, each over a video's file_name,
 * which holds its address.
 */
public class ViewVideoAdapter extends VideoAdapter {

    public interface ClickListener extends VideoAdapter.ClickListener {
    }

    public ViewVideoAdapter(Context context, List<VideoListData> videoListData) {
        super(context, toVideos(videoListData));
    }

    private static List<LoginVideo> toVideos(List<VideoListData> videoListData) {
        List<LoginVideo> videos = new ArrayList<>();
        for (VideoListData data : videoListData) {
            LoginVideo video = new LoginVideo();
            video.setUrl(data.getFileName());
            videos.add(video);
        }
        return videos;
    }
}
