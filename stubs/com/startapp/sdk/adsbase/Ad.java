/* Stand-in for a Start.io ad: a load fills after a delay once StartAppSDK.init had an app id. */
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public abstract class Ad {
    protected boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ready = !StartAppSDK.appId.isEmpty();
            if (listener == null) return;
            if (ready) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        }, 100);
    }
}
