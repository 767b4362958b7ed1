/*
 * Declares a Retrofit POST to /v1.0/user/feedback/save with a caller-built OkHttp body and no
 * Authorization header.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspFeedback;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestSaveFeedback {
    @POST("/v1.0/user/feedback/save")
    Call<RspFeedback> request(
            @Body RequestBody requestBody
    );
}
