/*
 * Request body for the video list; the id -1 asks for every user's videos.
 */
package com.galrovik.ashokgujjar.admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewVideoRequest {

    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A primitive int, so a request built without setId sends id 0; Gson cannot leave a primitive
     * out.
     */
    @SerializedName("id")
    @Expose
    private int id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
