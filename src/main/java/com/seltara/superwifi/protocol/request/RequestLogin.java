/*
 * Declares a Retrofit POST to /v1.0/user/login with a caller-built OkHttp body and no header,
 * returning a Call of RspLogin.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspLogin;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequestLogin {
    @POST("/v1.0/user/login")
    Call<RspLogin> request(
            @Body RequestBody requestBody
    );
}
