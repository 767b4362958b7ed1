/*
 * Declares a Retrofit GET of /v1.0/movie/list that turns each map entry into a query parameter and
 * returns a Call of RspVideos.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspVideos;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestVideos {
    @GET("/v1.0/movie/list")
    Call<RspVideos> request(
            @QueryMap Map<String, Object> params
    );
}
