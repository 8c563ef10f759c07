/* Starts the AdMob SDK; done runs once it has started. */
package com.solneria.pasticuan.ads.admob;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class Initialize {
    public static void SDK(Context context, Runnable done) {
        MobileAds.initialize(context, done);
    }
}
