/*
 * Declares a Retrofit GET of /api/alltablet, outside the /v1.0 prefix, whose reply is read as a
 * bare list of RspVideoTabs.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspVideoTabs;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestVideoTabs {
    @GET("/api/alltablet")
    Call<List<RspVideoTabs>> request(@QueryMap Map<String, Object> params);
}
