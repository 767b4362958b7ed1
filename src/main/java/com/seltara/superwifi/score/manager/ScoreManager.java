/*
 * Keeps the user's score balance, the ids of activated apps and purchased videos, and a map from
 * video id to price, refreshing them from SuperWifiService replies. Each request method passes
 * this object as the callback, and onBizResult dispatches on the reply id. Reply 204 updates the
 * balance and activation lists and hands user info to UserManager with an EventBus refresh event.
 * Replies 301 and 302 report success to the last stored ScoreResult, and 407 rebuilds and persists
 * the price map. The price map is also restored from shared preferences at construction, so
 * getVideoPrice has stored prices before any reply arrives.
 */
package com.seltara.superwifi.score.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.download.event.UserInfoRefreshEvent;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.protocol.RspVideoPrices;
import com.seltara.superwifi.score.model.ScoreAccount;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 * 积分及影片价格的管理
 */
public class ScoreManager implements BizCallback {
    private static final String TAG = "ScoreManager";
    private static ScoreManager mInstance = null;
    private ScoreAccount mScoreAccount = new ScoreAccount();
    private List<String> mActiveAppList = new ArrayList<>();
    private List<String> mActiveVideoList = new ArrayList<>();
    /**
     * Holds only the most recent callback. A second upload or exchange issued before the first
     * reply replaces it, so both replies go to the newer callback.
     */
    private ScoreResult mScoreResult;

    private List<RspVideoPrices.DataBean> mPriceList = new ArrayList<>();
    /**
     * Filled from preferences in init, rebuilt on reply 407 and read by getVideoPrice.
     */
    private Map<String, Integer> mPriceSet = new HashMap<>();

    private ScoreManager() {
        init();
    }

    public static ScoreManager getInstance() {
        if (null == mInstance) {
            mInstance = new ScoreManager();
        }
        return mInstance;
    }

    private void init() {
        String data = SharedPreferencesUtils.get().getVideoPriceSet();
        Gson gson = new Gson();
        // Gson returns null for a null or empty stored string, which is why the fallback below is
        // needed.
        mPriceSet = gson.fromJson(data, new TypeToken<HashMap<String, Integer>>(){}.getType());
        if (mPriceSet == null) {
            mPriceSet = new HashMap<>();
        }
    }

    public void getUserInfo() {
        SuperWifiService.get().requestGetUserInfo(this);
    }

    public int getTotalScore() {
        int score = 0;

        if (mScoreAccount != null) {
            score = mScoreAccount.getBalance();
        }
        return score;
    }

    //上报用户事件
    public void uploadUserEvent(String data, int type, ScoreResult scoreResult) {
        // 记录回调
        mScoreResult = scoreResult;
        // 上报事件
        SuperWifiService.get().requestUploadUserEvent(data, type, this);
    }

    //购买影片
    public void exchangeMovie(String data, ScoreResult scoreResult) {
        // 记录回调
        mScoreResult = scoreResult;
        // 上报事件
        SuperWifiService.get().requestExchangeMovie(data, this);
    }

    public void requestVideoPriceList() {
        SuperWifiService.get().requestVideoPrices(this);
    }

    @Override
    public void onBizResult(BizResult result) {
        // Dispatches on fixed numeric result ids. Any other id is ignored.
        switch (result.getId()) {
            case 204:
                LogUtils.d("slamb", "latest Score - return:" + result.getSucceed());
                if (result.getSucceed()) {
                    RspUserInfo info = (RspUserInfo) result.getData();
                    LogUtils.d("slamb", "latest Score - data:" + AppUtils.getJsonFromClass(info));
                    if (info != null) {
                        RspUserInfo.DataBean data = info.getData();
                        if (data != null) {
                            // The delta is taken against the balance held before this reply, e.g.
                            // a stored 120 and a new 150 give 30, shown as "积分:+30".
                            int scoreDelta = data.getBalance() - mScoreAccount.getBalance();
                            if (null != mScoreAccount) {
                                // A stored balance of 0 suppresses the toast, so the first load
                                // after start, or a genuine zero balance, shows no change message.
                                if (mScoreAccount.getBalance() != 0) {
                                    if (scoreDelta < 0) {
                                        ToastUtils.show("积分:" + scoreDelta);
                                    } else if (scoreDelta > 0) {
                                        ToastUtils.show("积分:+" + scoreDelta);
                                    }
                                }
                                LogUtils.d("slamb", "latest Score - balance:" + data.getBalance());
                                mScoreAccount.setBalance(data.getBalance());
                                // Both lists are cleared and refilled, so ids missing from the
                                // reply are dropped, including any added through
                                // setPurchasedVideo. A null list in the reply leaves the matching
                                // list empty.
                                mActiveAppList.clear();
                                if (data.getActivated_app_ids() != null) {
                                    mActiveAppList.addAll(data.getActivated_app_ids());
                                }
                                mActiveVideoList.clear();
                                if (data.getVideo_ids() != null) {
                                    mActiveVideoList.addAll(data.getVideo_ids());
                                }
                            }
                            LogUtils.i("driverrcenter user", info.getData().toString());
                            // User info is stored and saved before the refresh event is posted, so
                            // subscribers that read UserManager see the new data.
                            UserManager.get().setUserInfo(info.getData());
                            UserManager.get().saveUserInfoToLocal();
                            EventBus.getDefault().post(new UserInfoRefreshEvent());
                        }
                    }
                }
                break;
            case 301:
                // Passes the service's success flag to the stored callback. The callback's boolean
                // return value is ignored here.
                mScoreResult.onPostBack(result.getSucceed());
                break;
            case 302:
                if (result.getSucceed()) {
                    // On success the user info is requested again, so the balance and both id
                    // lists are fetched anew after the exchange.
                    getUserInfo();
                }
                mScoreResult.onPostBack(result.getSucceed());
                break;
            case 407:
                if (result.getSucceed()) {
                    RspVideoPrices rspVideoPrices = (RspVideoPrices) result.getData();
                    if (rspVideoPrices != null) {
                        // A reply without a body keeps the previous list. A null or empty list
                        // returns before clearing, so the current price map and its saved copy
                        // stay in place.
                        mPriceList = rspVideoPrices.getData();
                    }

                    if (null == mPriceList || mPriceList.size() == 0) {
                        return;
                    }

                    // Clearing first makes videos absent from the new list fall back to the
                    // default price. If an id appears twice, the later entry's price wins.
                    mPriceSet.clear();
                    for (RspVideoPrices.DataBean data : mPriceList) {
                        mPriceSet.put(data.getVideo_id(), data.getPrice());
                    }

                    // Saves the serialized map so init can restore the prices at the next
                    // construction.
                    SharedPreferencesUtils.get().saveVideoPriceSet(AppUtils.getJsonFromClass(mPriceSet));
                }
                break;
        }
    }

    /**
     * Receives the success flag of the last upload or exchange request.
     */
    public interface ScoreResult {
        boolean onPostBack(boolean result);
    }

    public Boolean isActivatedApp(AppInfo appInfo) {

        // A null app or an empty id counts as not activated.
        if (null == appInfo || TextUtils.isEmpty(appInfo.getId())) {
            LogUtils.e(TAG, "appInfo.getId() is null!");
            return false;
        }
        for (String appId : mActiveAppList) {
            if (TextUtils.equals(appId, appInfo.getId())) {
                return true;
            }
        }

        return false;
    }

    public Boolean isActivatedEpisode(EpisodeInfo episodeInfo) {
        // While the Wi-Fi confirmation check has not passed, every episode counts as activated,
        // even a null one, because this test comes before the null check.
        if(!ConfirmWifiCheck.get().hasConfirmWifi()){
            return true;
        }
        if (null == episodeInfo || TextUtils.isEmpty(episodeInfo.getId())) {
            LogUtils.e(TAG, "episodeInfo.getId() is null!");
            return false;
        }

        // Linear scan over the ids from the last user-info reply plus any added locally since
        // then.
        for (String videoId : mActiveVideoList) {
            if (TextUtils.equals(videoId, episodeInfo.getId())) {
                return true;
            }
        }

        return false;
    }

    public void setPurchasedVideo(String id) {
        // Marks the episode as activated at once without waiting for a server reply. The next
        // user-info reply replaces the whole list.
        if (!TextUtils.isEmpty(id))
            mActiveVideoList.add(id);
    }

    // 未获取到价格时默认为99
    public int getVideoPrice(VideoInfo videoInfo) {
        // Looks up by the episode id. An id missing from the map gets the default of 99, e.g. a
        // video absent from the last price list is priced at 99.
        if (mPriceSet.get(videoInfo.getEpisodeInfo().getId()) != null) {
            return mPriceSet.get(videoInfo.getEpisodeInfo().getId());
        } else {
            return 99;
        }
    }
}
