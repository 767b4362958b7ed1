/*
 * Holds the score panel text; renderView turns the integer score into its decimal string, so 1500
 * shows as "1500".
 */
package com.seltara.superwifi.mine.viewmodel;

import android.databinding.ObservableField;

/**
 * 描述:积分记录ViewModel
 **/
public class PointRecordFragmentViewModel {
    private ObservableField<String> mScorePanel = new ObservableField<String>();

    public PointRecordFragmentViewModel() {}

    public ObservableField<String> getScorePanel() {
        return mScorePanel;
    }

    public void renderView(int score) {
        mScorePanel.set(String.valueOf(score));
    }
}
