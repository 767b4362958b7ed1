/*
 * Wraps a Retrofit client around the request interfaces. Each public request method builds a typed
 * call, sends it through enqueue under a fixed numeric id, and the outcome reaches the caller
 * through answer. create keeps one Retrofit instance shared by all requests and rebuilds it only
 * when the server property changes, while getAuthorization and toBody prepare the header value and
 * the JSON bodies. The ids let one callback tell which reply arrived.
 */
package com.seltara.superwifi.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.category.pages.AppCenterFragment;
import com.seltara.superwifi.model.DriverCheckIn;
import com.seltara.superwifi.model.DriverCheckOut;
import com.seltara.superwifi.model.RegisterInfo;
import com.seltara.superwifi.model.SmsCodeInfo;
import com.seltara.superwifi.model.UserInfo;
import com.seltara.superwifi.protocol.RspFeedback;
import com.seltara.superwifi.protocol.request.RequestApplyDriver;
import com.seltara.superwifi.protocol.request.RequestApps;
import com.seltara.superwifi.protocol.request.RequestCheckIn;
import com.seltara.superwifi.protocol.request.RequestCheckOut;
import com.seltara.superwifi.protocol.request.RequestConfig;
import com.seltara.superwifi.protocol.request.RequestConfirmWifi;
import com.seltara.superwifi.protocol.request.RequestDriverAccounts;
import com.seltara.superwifi.protocol.request.RequestExchangeMovie;
import com.seltara.superwifi.protocol.request.RequestGetUserInfo;
import com.seltara.superwifi.protocol.request.RequestRegister;
import com.seltara.superwifi.protocol.request.RequestSaveEvent;
import com.seltara.superwifi.protocol.request.RequestSaveFeedback;
import com.seltara.superwifi.protocol.request.RequestScores;
import com.seltara.superwifi.protocol.request.RequestSmsCode;
import com.seltara.superwifi.protocol.request.RequestTrip;
import com.seltara.superwifi.protocol.request.RequestUpdateUserInfo;
import com.seltara.superwifi.protocol.request.RequestVideoPrices;
import com.seltara.superwifi.protocol.request.RequestVideoTabs;
import com.seltara.superwifi.protocol.request.RequestVideosByStarsChina;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends every server request and answers its callback on the main thread with a BizResult whose
 * data is the whole response body; succeed means a body came back.
 *
 * The server is the system property "superwifi.server" (default http://127.0.0.1:8080/).
 * Authorization is "token_type token" of the signed-in user, left out when there is no token.
 *
 * Query keys: apps "category" (AppCategory value); driver accounts "start_date", "end_date"
 * (left out when null), "offset", "limit"; scores "offset", "limit". Config, trip, status, prices,
 * video tabs and tab videos send none.
 *
 * JSON bodies: smscode {"mobile"}; register {"mobile", "smscode"}; feedback {"user_id", "contact",
 * "content"}; user update: the UserInfo fields, of which "realname", "id_no", "plate_no" are the
 * ones filled; check in {"origin", "destination", "duration" (seconds), "passenger_number"};
 * check out {"bus_id"} (unset, so {}); event {"app_id", "type"}; buy {"video_id"}.
 * Null values are left out of the JSON.
 */
public class SuperWifiService {

    private static final String KEY_SERVER = "superwifi.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    /**
     * Content type of every body made by toBody.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The single shared instance, built on the first get() call.
     */
    private static SuperWifiService mInstance;

    /**
     * Bound to the main looper and used as Retrofit's callback executor, which is why every
     * BizCallback runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Gson serves both the converter and toBody, so replies and request bodies use the same
     * default settings, under which null fields are left out.
     */
    private final Gson mGson = new Gson();
    /**
     * Cached together with mBaseUrl; create compares the two to decide whether to rebuild.
     */
    private Retrofit mRetrofit;
    private String mBaseUrl;

    public static SuperWifiService get() {
        if (mInstance == null) {
            mInstance = new SuperWifiService();
        }
        return mInstance;
    }

    /**
     * Rebuilt when the server property changes, so a new address takes effect on the next request.
     */
    private <T> T create(Class<T> service) {
        // Read on every create call, so calling System.setProperty with this key switches servers
        // for the next request. Retrofit requires the base URL to end in /, as the default does.
        String baseUrl = System.getProperty(KEY_SERVER, DEFAULT_SERVER);
        // Calls already enqueued keep the old instance; only requests created after the change go
        // to the new address.
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .callbackExecutor(mHandler::post)
                    .build();
            mBaseUrl = baseUrl;
        }
        // A fresh service proxy for each request, all built from the cached instance.
        return mRetrofit.create(service);
    }

    private String getAuthorization() {
        String token = UserManager.get().getToken();
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        // With token "abc" and token type "Bearer", the value reads "Bearer abc".
        return UserManager.get().getTokenType() + " " + token;
    }

    private RequestBody toBody(Object object) {
        // The whole object becomes the body, written by the shared Gson and sent as UTF-8 JSON.
        return RequestBody.create(JSON, mGson.toJson(object));
    }

    private <T> void enqueue(Call<T> call, final int id, final BizCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit's body() is null for a non-2xx reply, so an HTTP error counts as
                // failed. A 200 reply carrying a nonzero err_code still counts as succeeded, so
                // callers must also check err_code in the data.
                T body = response.body();
                answer(id, body != null, body, callback);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors and replies that Gson cannot parse end up here, with no data.
                answer(id, false, null, callback);
            }
        });
    }

    private void answer(int id, boolean succeed, Object data, BizCallback callback) {
        // A null callback still sends the request; only the result is dropped.
        if (callback == null) {
            return;
        }
        // A new BizResult for each answer, carrying the request's id so one callback can serve
        // several requests.
        BizResult result = new BizResult(id);
        result.setSucceed(succeed);
        result.setData(data);
        callback.onBizResult(result);
    }

    public void requestConfig(BizCallback callback) {
        // Ids by group: 1xx config and trip, 2xx account and driver, 3xx events, buying and
        // points, 4xx video, 5xx apps, 6xx the Wi-Fi check.
        enqueue(create(RequestConfig.class).request(new HashMap<>()), 101, callback);
    }

    public void requestTrip(BizCallback callback) {
        // An empty map, so no query parameters, and no authorization value is passed.
        enqueue(create(RequestTrip.class).request(new HashMap<>()), 103, callback);
    }

    public void requestSmscode(SmsCodeInfo info, BizCallback callback) {
        // Smscode and register pass only a body with no authorization value, so they go through
        // while signed out.
        enqueue(create(RequestSmsCode.class).request(toBody(info)), 201, callback);
    }

    public void requestRegister(RegisterInfo info, BizCallback callback) {
        enqueue(create(RequestRegister.class).request(toBody(info)), 203, callback);
    }

    public void requestGetUserInfo(BizCallback callback) {
        enqueue(create(RequestGetUserInfo.class).request(getAuthorization()), 204, callback);
    }

    public void requestSaveFeedback(RspFeedback.DataBean feedback, BizCallback callback) {
        enqueue(create(RequestSaveFeedback.class).request(toBody(feedback)), 205, callback);
    }

    public void requestUpdateUserInfo(UserInfo info, BizCallback callback) {
        enqueue(create(RequestUpdateUserInfo.class).request(getAuthorization(), toBody(info)), 206,
                callback);
    }

    public void requestApplyDriver(BizCallback callback) {
        enqueue(create(RequestApplyDriver.class).request(getAuthorization()), 208, callback);
    }

    /**
     * Check-in and check-out pass only the body with no authorization value, unlike apply driver
     * and driver accounts.
     */
    public void requestCheckIn(DriverCheckIn info, BizCallback callback) {
        enqueue(create(RequestCheckIn.class).request(toBody(info)), 209, callback);
    }

    public void requestCheckOut(DriverCheckOut info, BizCallback callback) {
        enqueue(create(RequestCheckOut.class).request(toBody(info)), 210, callback);
    }

    public void requestDriverAccounts(String startDate, String endDate, int offset, int limit,
                                      BizCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Both dates are optional, and a null bound is left out of the query. offset and limit are
        // always sent.
        if (startDate != null) {
            params.put("start_date", startDate);
        }
        if (endDate != null) {
            params.put("end_date", endDate);
        }
        // For example, offset 20 with limit 10 skips the first 20 entries and asks for the next
        // 10.
        params.put("offset", offset);
        params.put("limit", limit);
        enqueue(create(RequestDriverAccounts.class).request(getAuthorization(), params), 211, callback);
    }

    /**
     * type is the event kind (6 download, 7 install, 8 open, 12 downloaded).
     */
    public void requestUploadUserEvent(String appId, int type, BizCallback callback) {
        Map<String, Object> event = new HashMap<>();
        // A map rather than a model class; Gson leaves app_id out of the body when appId is null.
        event.put("app_id", appId);
        event.put("type", type);
        enqueue(create(RequestSaveEvent.class).request(getAuthorization(), toBody(event)), 301, callback);
    }

    /**
     * videoId is the id of the episode bought.
     */
    public void requestExchangeMovie(String videoId, BizCallback callback) {
        Map<String, Object> buy = new HashMap<>();
        buy.put("video_id", videoId);
        enqueue(create(RequestExchangeMovie.class).request(getAuthorization(), toBody(buy)), 302, callback);
    }

    public void requestScores(int offset, int limit, BizCallback callback) {
        Map<String, Integer> params = new HashMap<>();
        // Same paging rule as the driver accounts request: offset entries are skipped, then up to
        // limit are returned.
        params.put("offset", offset);
        params.put("limit", limit);
        enqueue(create(RequestScores.class).request(getAuthorization(), params), 303, callback);
    }

    public void requestVideosByStarsChina(String apiName, BizCallback callback) {
        // apiName fills the path part, so a tab whose apiName is "movie" requests /api/tab/movie.
        enqueue(create(RequestVideosByStarsChina.class).request(apiName, new HashMap<>()), 404, callback);
    }

    public void requestVideoTabs(BizCallback callback) {
        enqueue(create(RequestVideoTabs.class).request(new HashMap<>()), 405, callback);
    }

    public void requestVideoPrices(BizCallback callback) {
        enqueue(create(RequestVideoPrices.class).request(new HashMap<>()), 407, callback);
    }

    public void requestApps(BizCallback callback, AppCenterFragment.AppCategory category) {
        Map<String, Object> params = new HashMap<>();
        // category must not be null, because getValue is called on it before the request is built.
        params.put("category", category.getValue());
        enqueue(create(RequestApps.class).request(params), 502, callback);
    }

    public void requestConfirmWifi(BizCallback callback) {
        // Sent with no parameters and no authorization value.
        enqueue(create(RequestConfirmWifi.class).request(new HashMap<>()), 601, callback);
    }
}
