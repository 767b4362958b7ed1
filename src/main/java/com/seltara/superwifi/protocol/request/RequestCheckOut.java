/*
 * Declares a Retrofit POST to /v1.0/driver/checkout that sends the caller-built OkHttp body
 * unchanged and no Authorization header.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspCheckOut;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestCheckOut {
    @POST("/v1.0/driver/checkout")
    Call<RspCheckOut> request(
            @Body RequestBody requestBody
    );
}
