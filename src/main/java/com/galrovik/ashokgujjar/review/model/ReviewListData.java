/*
 * One review's text.
 */
package com.galrovik.ashokgujjar.review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewListData {

    /**
     * Gson fills this from the key "review"; it stays null when an entry has none.
     */
    @SerializedName("review")
    @Expose
    private String review;

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

}
