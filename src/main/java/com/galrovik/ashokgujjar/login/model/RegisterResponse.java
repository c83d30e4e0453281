/*
 * Reply to a sign-up, carrying the new user's PIN.
 */
package com.galrovik.ashokgujjar.login.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends BaseResponse {

    /**
     * Read from the key "password"; it stays null when the reply has no such key.
     */
    @SerializedName("password")
    @Expose
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
