/*
 * Declares a Retrofit GET of /v1.0/user/info, authorized only by the Authorization header,
 * returning a Call of RspUserInfo.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspUserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface RequestGetUserInfo {
    @GET("/v1.0/user/info")
    Call<RspUserInfo> request(
            @Header("Authorization") String auth
    );
}
