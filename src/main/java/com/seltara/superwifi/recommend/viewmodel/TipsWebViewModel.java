/*
 * Holds a URL in an ObservableField for data binding; each renderView call sets a new value, which
 * bound views then pick up.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.databinding.ObservableField;

import me.yokeyword.fragmentation.SupportFragment;

//use a pojo as viewmodel
public class TipsWebViewModel {
    private SupportFragment mFragment;
    private ObservableField<String> mUrl = new ObservableField<>();

    public TipsWebViewModel(SupportFragment fragment) {
        this.mFragment = fragment;
    }

    public ObservableField<String> getUrl() {
        return mUrl;
    }

    public void renderView(String url) {
        this.mUrl.set(url);
    }
}
