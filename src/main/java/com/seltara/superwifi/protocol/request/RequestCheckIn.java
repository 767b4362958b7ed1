/*
 * Declares a Retrofit POST to /v1.0/driver/checkin that sends a caller-built OkHttp body as is,
 * without an Authorization header.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspCheckIn;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestCheckIn {
    @POST("/v1.0/driver/checkin")
    Call<RspCheckIn> request(
            @Body RequestBody requestBody
    );
}
