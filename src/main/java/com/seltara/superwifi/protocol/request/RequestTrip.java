/*
 * Declares a Retrofit GET of /v1.0/trip that takes string query parameters from a map and returns
 * a Call of RspTrip.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspTrip;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestTrip {
    @GET("/v1.0/trip")
    Call<RspTrip> request(@QueryMap Map<String, String> params);
}
