/* Loads a Start.io rewarded video; SHOW shows it once it has loaded. */
package com.solneria.pasticuan.ads.start_io;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class Rewarded {
    private static StartAppAd rewardedVideo;

    public static void LOAD(Context context) {
        rewardedVideo = new StartAppAd(context);
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    }

    public static void SHOW() {
        if (rewardedVideo != null && rewardedVideo.isReady()) {
            rewardedVideo.showAd();
        }
    }
}
