/*
 * The upload form's JSON part: the uploader's PIN, the description and the device id.
 */
package com.galrovik.ashokgujjar.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadVideoRequest {

    /**
     * Unlike ReviewSaveRequest, which names the user by id, this request names the uploader only
     * by PIN and device id.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("device_id")
    @Expose
    private String device_id;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

}
