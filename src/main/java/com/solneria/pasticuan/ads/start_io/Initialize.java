/*
 * Starts the Start.io SDK with the app id from resources only when Settings.on_of_s is true;
 * on_of_s defaults to false, so it must be set before SDK is called.
 */
package com.solneria.pasticuan.ads.start_io;

import android.content.Context;

import com.solneria.pasticuan.R;
import com.solneria.pasticuan.config.Settings;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Initialize {
    public static void SDK(Context context) {
        if (Settings.on_of_s) {
            StartAppSDK.init(context, context.getString(R.string.id_startapp), false);
        }
    }
}
