/*
 * Request body for saving the answer to a question.
 */
package com.galrovik.ashokgujjar.question.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Puts the device_id and password credentials next to the answer text and the numeric question_id.
 */
public class AnswerQuestionRequest {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * An int, so a request built without setQuestionId sends question_id 0; Gson cannot leave a
     * primitive out.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("password")
    @Expose
    private String password;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
