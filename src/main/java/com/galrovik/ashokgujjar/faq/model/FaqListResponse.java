/*
 * Gson fills this response from the JSON "data" array, alongside the shared fields that
 * BaseResponse supplies.
 */
package com.galrovik.ashokgujjar.faq.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqListResponse extends BaseResponse {

/**
 * Stays null when the JSON has no "data" key, so callers must check before iterating.
 */
@SerializedName("data")
@Expose
private List<FaqListData> faqListData = null;

public List<FaqListData> getFaqListData() {
return faqListData;
}

public void setFaqListData(List<FaqListData> faqListData) {
this.faqListData = faqListData;
}


}
