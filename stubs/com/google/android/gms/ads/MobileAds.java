/* Stand-in for AdMob's SDK start: reports it started, on the main thread after a short delay. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void initialize(Context context, Runnable onComplete) {
        new Handler(Looper.getMainLooper()).postDelayed(onComplete, 100);
    }
}
