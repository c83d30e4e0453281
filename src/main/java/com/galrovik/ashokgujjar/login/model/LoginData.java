/*
 * Login payload holding the user's details and a list of videos, filled by Gson from the
 * "user_details" and "videos" keys. Serializable lets it travel in an Intent or Bundle, which
 * works only if LoginUserDetails and LoginVideo are serializable too.
 */
package com.galrovik.ashokgujjar.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginData implements Serializable {

    @SerializedName("user_details")
    @Expose
    private LoginUserDetails userDetails;
    @SerializedName("videos")
    @Expose
    private List<LoginVideo> videos = null;

    public LoginUserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(LoginUserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public List<LoginVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<LoginVideo> videos) {
        this.videos = videos;
    }

}
