/*
 * Declares a Retrofit POST to /v1.0/user/update that sends the Authorization header and a
 * caller-built OkHttp body, returning a Call of RspUpdateUserInfo.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspUpdateUserInfo;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RequestUpdateUserInfo {
    @POST("/v1.0/user/update")
    Call<RspUpdateUserInfo> request(
            @Header("Authorization") String auth, @Body RequestBody requestBody
    );
}
