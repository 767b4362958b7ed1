/*
 * Declares a Retrofit POST to /v1.0/user/register that reuses RspLogin as its response type, so
 * register replies map to the same class as login replies.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspLogin;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestRegister {
    @POST("/v1.0/user/register")
    Call<RspLogin> request(
            @Body RequestBody requestBody
    );
}
