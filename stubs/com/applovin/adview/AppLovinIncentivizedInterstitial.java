/* Stand-in for AppLovin's rewarded ad: a preload fills after a delay if the id is set; a show logs. */
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial implements AppLovinAd {
    private final String zoneId;
    private boolean ready;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * The sdk argument is ignored here.
     */
    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ready = !zoneId.isEmpty();
            if (ready) listener.adReceived(this);
            else listener.failedToReceiveAd(204);
        }, 100);
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    /**
     * This only logs and clears ready, while the real ad is shown full-screen.
     */
    public void show(Context context) {
        Log.i("AppLovin", "show rewarded " + zoneId);
        ready = false;
    }
}
