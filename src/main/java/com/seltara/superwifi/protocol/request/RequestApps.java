/*
 * Declares a Retrofit GET of /v1.0/app/list where each map entry becomes a query parameter,
 * returning a Call of RspApps.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspApps;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestApps {
    @GET("/v1.0/app/list")
    Call<RspApps> request(
            @QueryMap Map<String, Object> params
    );
}
