/*
 * Declares a Retrofit GET of /v1.0/config that takes string query parameters from a map and
 * returns a Call of RspConfig.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestConfig {

    @GET("/v1.0/config")
    Call<RspConfig> request(@QueryMap Map<String, String> params);
}
