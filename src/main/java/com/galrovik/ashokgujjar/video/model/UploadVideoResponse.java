/*
 * Reply to a video upload: status and message only.
 */
package com.galrovik.ashokgujjar.video.model;

import com.galrovik.ashokgujjar.utils.BaseResponse;

public class UploadVideoResponse extends BaseResponse {

}
