/*
 * Holds the parsed server reply for the video list, with Gson filling videos from the JSON key
 * "videos"; the field stays null when that key is missing.
 */
package com.galrovik.ashokgujjar.admin.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewVideoResponse extends BaseResponse {
@SerializedName("videos")
@Expose
private List<VideoListData> videos = null;

public List<VideoListData> getVideos() {
return videos;
}

public void setVideos(List<VideoListData> videos) {
this.videos = videos;
}

}
