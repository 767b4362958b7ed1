/*
 * Declares a Retrofit GET of /v1.0/status that turns each map entry into a query parameter and
 * returns a Call of RspConfirmWifi.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspConfirmWifi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestConfirmWifi {
    @GET("/v1.0/status")
    Call<RspConfirmWifi> request(
            @QueryMap Map<String, Object> params
    );
}
