/*
 * Declares a Retrofit GET of /api/tab/{apiName}. The apiName argument fills that path segment
 * URL-encoded, so it cannot add extra segments, and each map entry becomes a query parameter.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspVideosByStarsChina;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RequestVideosByStarsChina {
    @GET("/api/tab/{apiName}")
    Call<RspVideosByStarsChina> request(
            @Path("apiName") String apiName,
            @QueryMap Map<String, Object> params
    );
}
