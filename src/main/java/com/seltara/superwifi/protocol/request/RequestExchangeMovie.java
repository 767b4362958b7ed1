/*
 * Declares a Retrofit POST to /v1.0/video/buy that sends both an Authorization header value and a
 * caller-built OkHttp body, returning a Call of RspExchangeMovie.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspExchangeMovie;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RequestExchangeMovie {
    @POST("/v1.0/video/buy")
    Call<RspExchangeMovie> request(
            @Header("Authorization") String auth, @Body RequestBody requestBody
    );
}
