/* Stand-in for AppLovin's SDK. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /**
     * This returns a new object on each call, unlike AppLovin's shared instance.
     */
    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }
}
