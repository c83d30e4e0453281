/*
 * Request body for logging in with a PIN; the gallery also sends the stored user id.
 */
package com.galrovik.ashokgujjar.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The field and accessor names copy the JSON keys, underscores included.
 */
public class LoginRequest {

    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A primitive int, so when setUser_id is never called Gson sends 0 in user_id rather than
     * omitting the key.
     */
    @SerializedName("user_id")
    @Expose
    private int user_id;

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

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

}
