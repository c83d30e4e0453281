/*
 * Request body for resetting a PIN, holding the new PIN, device id and mobile number. Gson writes
 * the fields under the snake_case keys from @SerializedName, and @Expose matters only when the
 * Gson instance excludes unannotated fields.
 */
package com.galrovik.ashokgujjar.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPassRequest {

    @SerializedName("new_pin")
    @Expose
    private String newPin;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

}
