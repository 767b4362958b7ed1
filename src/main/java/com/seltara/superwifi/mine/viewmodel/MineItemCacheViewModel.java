/*
 * Extends the menu item with a cache size label. Rendering the item also measures the
 * application's cache directory, and renderCache can be called again to refresh the label after
 * the cache is cleared.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.databinding.ObservableField;

import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.mine.MineItem;
import com.seltara.superwifi.utils.DataCleanManager;

import java.io.File;

/**
 * 描述:MineItemViewModel子类--我的缓存
 **/
public class MineItemCacheViewModel extends MineItemViewModel {
    private ObservableField<String> mCacheSize = new ObservableField<String>();

    public MineItemCacheViewModel() {}

    public ObservableField<String> getCacheSize() {
        return mCacheSize;
    }

    @Override
    public void renderView(MineItem data) {
        super.renderView(data);
        renderCache();
    }

    public void renderCache() {
        mCacheSize.set(cacheSize());
    }

    /**
     * Returns null when measuring throws, so the bound label becomes null instead of the exception
     * propagating to the caller.
     */
    private String cacheSize() {
        String cacheSize = null;
        File cache = SuperWifiApplication.get().getCacheDir();
        try {
            cacheSize = DataCleanManager.getCacheSizeMB(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }
}
