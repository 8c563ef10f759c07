/* Stand-in for Start.io's native ads (see Ad): a filled load holds two. */
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;

import java.util.List;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {
    }

    public List<NativeAdDetails> getNativeAds() {
        return isReady() ? List.of(() -> "Start.io native ad 1", () -> "Start.io native ad 2") : List.of();
    }
}
