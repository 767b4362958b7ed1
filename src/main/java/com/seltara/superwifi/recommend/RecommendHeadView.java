/*
 * Builds a header by inflating the recommend_headview layout through data binding and attaching
 * two view models, one for the top section and one for the function section, both built from the
 * hosting Activity. Trip data pushed through renderView reaches only the top view model. The
 * inflated root is not attached to this View; it is reachable only through the public mBinding
 * field.
 */
package com.seltara.superwifi.recommend;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.RecommendHeadviewBinding;
import com.seltara.superwifi.model.TripInfo;
import com.seltara.superwifi.recommend.viewmodel.RecommendFunctionViewModel;
import com.seltara.superwifi.recommend.viewmodel.RecommendTopViewModel;

public class RecommendHeadView extends View {

    public RecommendHeadviewBinding mBinding;

    private RecommendTopViewModel mRecommendTopViewModel;

    public RecommendHeadView(Context context) {
        super(context);
        init(context);
    }

    public RecommendHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recommend_headview, null, false);
        // The context is cast to Activity here and on the next line, so constructing this view
        // from a non-Activity context throws ClassCastException.
        mRecommendTopViewModel = new RecommendTopViewModel((Activity) context);
        RecommendFunctionViewModel recommendFunctionViewModel = new RecommendFunctionViewModel((Activity) context);

        mBinding.layoutRecommendTop.setViewModel(mRecommendTopViewModel);
        mBinding.layoutRecommendFunciton.setViewModel(recommendFunctionViewModel);
    }

    public void renderView(TripInfo tripInfo) {
        mRecommendTopViewModel.renderView(tripInfo);
    }
}
