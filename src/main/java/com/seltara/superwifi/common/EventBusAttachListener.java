package com.seltara.superwifi.common;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Given to a list row's view, it keeps the row's view model on the event bus only while the view
 * is in a window, so a closed screen's rows stop hearing events and are no longer kept.
 */
public class EventBusAttachListener implements View.OnAttachStateChangeListener {

    private final Object mSubscriber;

    public EventBusAttachListener(Object subscriber) {
        mSubscriber = subscriber;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!EventBus.getDefault().isRegistered(mSubscriber)) {
            EventBus.getDefault().register(mSubscriber);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        EventBus.getDefault().unregister(mSubscriber);
    }
}
