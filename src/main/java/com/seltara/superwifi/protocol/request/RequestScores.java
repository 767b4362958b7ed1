/*
 * Declares an authorized Retrofit GET of /v1.0/transaction/user/list whose query values are typed
 * as Integer, returning a Call of RspScores.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspScores;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface RequestScores {
    @GET("/v1.0/transaction/user/list")
    Call<RspScores> request(
            @Header("Authorization") String auth, @QueryMap Map<String, Integer> params
    );
}
