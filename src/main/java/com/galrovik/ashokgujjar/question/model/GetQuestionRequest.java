/*
 * Request body for the question list: a user's id, or -1 for every question.
 */
package com.galrovik.ashokgujjar.question.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetQuestionRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * A primitive int that Java starts at 0, so a request built without setId sends id 0, not -1.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("password")
    @Expose
    private String password;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
