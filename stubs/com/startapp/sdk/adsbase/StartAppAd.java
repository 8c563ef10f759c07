/* Stand-in for Start.io's full-screen ad (see Ad): a show logs it. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private AdMode mode;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
        this.mode = mode;
        loadAd((AdEventListener) null);
    }

    public void showAd() {
        Log.i("StartIo", "show " + mode);
        ready = false;
    }
}
