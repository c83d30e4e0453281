/*
 * Request body for saving a user's feedback.
 */
package com.galrovik.ashokgujjar.review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewSaveRequest {

    /**
     * Gson sends this as a JSON number, so a request whose id is never set goes out with user_id
     * 0.
     */
    @SerializedName("user_id")
    @Expose
    private int user_id;
    /**
     * Gson leaves null fields out of its output by default, so an unset review is sent with no
     * "review" key at all.
     */
    @SerializedName("review")
    @Expose
    private String review;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

}
