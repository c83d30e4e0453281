/*
 * Request body for asking a question as the logged-in user.
 */
package com.galrovik.ashokgujjar.question.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Three string fields go out as set, or are dropped when null under Gson's defaults.
 */
public class AskQuestionRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * The question text goes out as given; this class checks neither length nor blanks.
     */
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * A primitive int, so when setUserId is never called user_id is sent as 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
