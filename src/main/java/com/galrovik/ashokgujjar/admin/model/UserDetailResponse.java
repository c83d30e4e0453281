/*
 * Reply to the list of users, each a LoginUserDetails, under "data".
 */
package com.galrovik.ashokgujjar.admin.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.login.model.LoginUserDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<LoginUserDetails> data = null;

    /**
     * Returns the list itself, not a copy; UserListAdapter shows it as it stands.
     */
    public List<LoginUserDetails> getData() {
        return data;
    }

    public void setData(List<LoginUserDetails> data) {
        this.data = data;
    }

}
