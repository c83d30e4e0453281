/*
 * Response body for a question request: the common fields inherited from BaseResponse plus a list
 * that Gson fills from the JSON key "data" and leaves null when that key is absent.
 */
package com.galrovik.ashokgujjar.question.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetQuestionResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<GetQuestionData> data = null;

    public List<GetQuestionData> getData() {
        return data;
    }

    public void setData(List<GetQuestionData> data) {
        this.data = data;
    }
}
