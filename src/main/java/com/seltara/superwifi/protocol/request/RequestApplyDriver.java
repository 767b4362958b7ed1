/*
 * Declares a body-less Retrofit POST to /v1.0/driver/apply that sends only the Authorization
 * header and returns a Call of RspApplyDriver.
 */
package com.seltara.superwifi.protocol.request;

import com.seltara.superwifi.protocol.RspApplyDriver;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RequestApplyDriver {
    @POST("/v1.0/driver/apply")
    Call<RspApplyDriver> request(
            @Header("Authorization") String auth
    );
}
