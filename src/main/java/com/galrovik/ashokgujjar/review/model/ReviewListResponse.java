/*
 * Reply to the review list, the reviews under "data".
 */
package com.galrovik.ashokgujjar.review.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewListResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "data" member, since Gson leaves absent fields at their
     * initial value, so a caller must check for null before reading the list.
     */
    @SerializedName("data")
    @Expose
    private List<ReviewListData> reviewListData = null;

    public List<ReviewListData> getReviewListData() {
        return reviewListData;
    }

    public void setReviewListData(List<ReviewListData> reviewListData) {
        this.reviewListData = reviewListData;
    }

}
