/*
 * Reply to a new question: status and message only.
 */
package com.galrovik.ashokgujjar.question.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;

public class AskQuestionResponse extends BaseResponse {

}
