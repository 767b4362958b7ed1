/*
 * Forwards a click to the refresh callback given at construction; with a null callback the click
 * does nothing.
 */
package com.seltara.superwifi.recommend.viewmodel;

public class BusCinemaReloadViewModel {
    private RefreshImpl mRefreshImpl;

    public BusCinemaReloadViewModel(RefreshImpl refreshImpl) {
        mRefreshImpl = refreshImpl;
    }

    public void onClick() {
        if (mRefreshImpl != null) {
            mRefreshImpl.refresh();
        }
    }

    public interface RefreshImpl {
        void refresh();
    }
}
