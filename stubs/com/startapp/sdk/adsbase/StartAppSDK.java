/* Stand-in for the Start.io SDK's start: keeps the app id that its ads need to fill. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static String appId = "";

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
        Log.i("StartIo", "init " + id);
    }
}
