/*
 * Declares a Retrofit POST to /v1.0/app/event that sends the Authorization header and a
 * caller-built OkHttp body, returning a Call of RspEvent.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspEvent;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RequestSaveEvent {
    @POST("/v1.0/app/event")
    Call<RspEvent> request(
            @Header("Authorization") String auth, @Body RequestBody requestBody
    );
}
