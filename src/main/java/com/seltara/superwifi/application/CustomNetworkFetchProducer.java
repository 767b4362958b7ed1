/*
 * Installed as Fresco's network fetcher: when the image-only-on-Wi-Fi setting is on and Wi-Fi is
 * not connected, each fetch is cancelled; otherwise the stock HttpURLConnection fetch runs.
 */
package com.seltara.superwifi.application;

import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.seltara.apptemplate.component.utils.NetworkUtils;

public class CustomNetworkFetchProducer extends HttpUrlConnectionNetworkFetcher {

    @Override
    public void fetch(FetchState fetchState, NetworkFetcher.Callback callback) {
        if (Settings.getEnableImageOnlyWifi() && !NetworkUtils.isWifiConnected(SuperWifiApplication.get())) {
            callback.onCancellation();
        } else {
            super.fetch(fetchState, callback);
        }
    }

}
