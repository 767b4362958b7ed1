/*
 * Declares an authorized Retrofit GET of /v1.0/transaction/driver/list. The auth string goes into
 * the Authorization header and each map entry becomes a query parameter.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspDriverAccounts;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface RequestDriverAccounts {
    @GET("/v1.0/transaction/driver/list")
    Call<RspDriverAccounts> request(
            @Header("Authorization") String auth, @QueryMap Map<String, Object> params
    );
}
