/*
 * Shows installed apps in a ListView inside a swipe-back page. The adapter is made only after the
 * enter animation ends. The static flag is set to 1 when a row starts an uninstall, and it makes
 * the next onResume reload the shared app list in place and refresh the adapter once.
 */
package com.seltara.superwifi.manage.installedapp.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.InstalledAppFragmentBinding;
import com.seltara.superwifi.manage.installedapp.adapter.InstalledAppAdapter;
import com.seltara.superwifi.manage.installedapp.model.InstalledAppData;

public class InstalledAppFragment extends BaseFragment {
    private static final String TAG = "InstalledAppFragment";
    private ListView mListView;
    private InstalledAppAdapter installedAppAdapter;
    /**
     * Shared by all instances. 1 means the app list must be reloaded on the next resume, and
     * onResume sets it back to 0 so the reload happens only once.
     */
    public static int flag = 0;

    public static InstalledAppFragment newInstance() {
        Bundle args = new Bundle();
        InstalledAppFragment fragment = new InstalledAppFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        InstalledAppFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.installed_app_fragment, container, false);
        mListView = binding.appList;

        // Returns the view wrapped by attachToSwipeBack rather than the bare binding root.
        return attachToSwipeBack(binding.getRoot());
    }

    private void initListView() {
        installedAppAdapter = new InstalledAppAdapter(getActivity());
        mListView.setAdapter(installedAppAdapter);
    }

    @Override
    protected void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag == 1) {
            flag = 0;
            // The return value is dropped because the call clears and refills the same static list
            // the adapter already holds.
            InstalledAppData.getInstalledAppDataList(getActivity());
            // A page made again before its enter animation ended has no adapter yet; it reads the
            // refilled list when it makes one.
            if (installedAppAdapter != null) installedAppAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getPageName() {
        return "PACKAGE_MANAGER";
    }
}
