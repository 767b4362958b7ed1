/*
 * Base class for one-shot background database jobs. Each subclass does its work in doInBackground
 * and returns a BizResult, which onPostExecute passes to the optional callback on the main thread.
 * A null result is replaced with a BizResult built from -1 before it is delivered. A callback that
 * is a BaseFragment no longer alive receives nothing.
 */
package com.seltara.superwifi.db;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;

public abstract class DBTask extends AsyncTask<Void, Integer, BizResult> {

	private static final String TAG = "DBTask";
	private Context mContext;
    private BizCallback mCallback;

    /**
     * Leaves the callback null, so onPostExecute delivers nothing; the writer tasks use this.
     */
    public DBTask() {
    }

    public DBTask(@NonNull Context context, @Nullable BizCallback callback) {
        mContext = context;
        mCallback = callback;
    }


    public DBTask(@Nullable BizCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    /**
     * Without a callback the result is dropped, so a writer that returns null never reaches any
     * listener.
     */
    protected void onPostExecute(BizResult result) {
        if (mCallback != null) {
            if (result == null) {
                // Callers still get an answer when doInBackground returns null, tagged -1 instead
                // of a business id.
                result = new BizResult(-1);
            }

            // Skip delivery to fragments that are no longer alive
            if ((mCallback instanceof BaseFragment) && !((BaseFragment)mCallback).isAlive()) {
                LogUtils.e(TAG, "onPostExecute().Callback is BaseFragment, but not alive,return.");
            } else {
                mCallback.onBizResult(result);
            }
        }

    }
}
