/*
 * Request body for changing the logged-in user's PIN.
 */
package com.galrovik.ashokgujjar.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sends the current PIN next to the new one under separate keys. Both are strings, so leading
 * zeros survive, and "0420" stays four characters.
 */
public class ChangePinRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("current_pin")
    @Expose
    private String currentPin;
    @SerializedName("new_pin")
    @Expose
    private String newPin;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCurrentPin() {
        return currentPin;
    }

    public void setCurrentPin(String currentPin) {
        this.currentPin = currentPin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

}
