/*
 * Keeps one process-wide TripInfo, created on first getTrip and filled from the JSON stored under
 * the trip key. UpdateTripInfo reloads it, and saveTripInfoToLocal writes the cached object back
 * as JSON.
 */
package com.seltara.superwifi.trip;

import com.seltara.superwifi.model.TripInfo;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;

public class TripManager {
    private static final String TAG = "TripManager";

    private static TripManager mInstance;
    public static TripManager get() {
        if (mInstance == null) {
            mInstance = new TripManager();
        }
        return mInstance;
    }

    private TripInfo mTripinfo;
    public TripInfo getTrip() {
        if (mTripinfo == null) {
            mTripinfo = new TripInfo();
            // If no record is stored, or it parses to null, the new empty TripInfo stays in place.
            UpdateTripInfo();
        }

        return mTripinfo;
    }

    public void UpdateTripInfo() {
        String json = SharedPreferencesUtils.get().getTripInfo();
        TripInfo info = AppUtils.getClassFromJson(json, TripInfo.class);
        if (info != null) {
            // Replaces the reference, so objects handed out earlier keep their old data.
            mTripinfo = info;
        }
    }

    public void saveTripInfoToLocal(){
        String json = AppUtils.getJsonFromClass(mTripinfo);
        SharedPreferencesUtils.get().saveTripInfo(json);
    }
}
