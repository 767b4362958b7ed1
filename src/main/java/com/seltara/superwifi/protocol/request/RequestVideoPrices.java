/*
 * Declares a Retrofit GET of /v1.0/videoprice/all that takes string query parameters from a map
 * and returns a Call of RspVideoPrices.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspVideoPrices;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestVideoPrices {
    @GET("/v1.0/videoprice/all")
    Call<RspVideoPrices> request(
            @QueryMap Map<String, String>params
    );
}
