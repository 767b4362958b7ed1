/*
 * Declares a Retrofit POST to /v1.0/user/smscode with a caller-built OkHttp body, returning a Call
 * of RspSmsCode.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspSmsCode;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestSmsCode {
    @POST("/v1.0/user/smscode")
    Call<RspSmsCode> request(
            @Body RequestBody requestBody
    );
}
