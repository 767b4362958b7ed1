/*
 * Shows this device's logcat dump in a plain list under a toolbar. The view is created with an
 * empty adapter. loadLog then reads logcat on a background thread and posts the lines back to the
 * main thread, where they are added only if the fragment is still alive. The activity is captured
 * in onCreate so both steps can use it.
 */
package com.seltara.superwifi.log;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.LogListFragmentBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Debug page listing the app's log lines, read once from logcat when the page opens.
 */
public class LogFragment extends BaseFragment {
    private static final String TAG = "LogFragment";

    /**
     * Taken in onCreate, before onCreateView needs it for the toolbar and the adapter, and before
     * the worker thread needs it for runOnUiThread.
     */
    private Activity mActivity;
    private LogListFragmentBinding mBinding;
    private ArrayAdapter<String> mAdapter;

    public static LogFragment newInstance() {
        Bundle args = new Bundle();
        LogFragment fragment = new LogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.log_list_fragment, container, false);
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle("日志");
        // Starts empty; the lines arrive later through addAll.
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        mBinding.listView.setAdapter(mAdapter);
        loadLog();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void loadLog() {
        // logcat can take a while, so it is read off the main thread.
        new Thread(() -> {
            List<String> lines = readLog();
            // ArrayAdapter changes must happen on the main thread, and the lines are added only if
            // isAlive() returns true at that point.
            mActivity.runOnUiThread(() -> {
                if (isAlive()) {
                    mAdapter.addAll(lines);
                }
            });
        }).start();
    }

    private List<String> readLog() {
        List<String> lines = new ArrayList<>();
        try {
            // -d dumps the current buffer and exits, which lets the read loop reach its end; -v
            // time puts a timestamp at the start of each line.
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();
        } catch (IOException e) {
            // On failure, the lines read so far, possibly none, are still returned.
            LogUtils.e(TAG, "readLog() failed: " + e.getMessage());
        }
        return lines;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
