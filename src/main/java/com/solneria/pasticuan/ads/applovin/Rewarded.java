/*
 * Loads and shows an AppLovin rewarded interstitial when Settings.rewarded_ap holds an id. Loading
 * and showing both go to the Start.io rewarded class when the id is empty, the AppLovin load
 * fails, or no ad is ready.
 */
package com.solneria.pasticuan.ads.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.solneria.pasticuan.config.Settings;

public class Rewarded {
    private static AppLovinIncentivizedInterstitial myIncent;

    public static void LOAD(Context context) {
        if (Settings.rewarded_ap.length() != 0) {
            // Each LOAD creates a new instance, replacing the earlier one.
            myIncent = AppLovinIncentivizedInterstitial.create(Settings.rewarded_ap, AppLovinSdk.getInstance(context));

            myIncent.preload(new AppLovinAdLoadListener() {

                @Override
                public void adReceived(AppLovinAd appLovinAd) {

                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    com.solneria.pasticuan.ads.start_io.Rewarded.LOAD(context);
                }
            });
        } else {
            com.solneria.pasticuan.ads.start_io.Rewarded.LOAD(context);
        }

    }

    public static void SHOW(Context context) {
        if (Settings.rewarded_ap.length() != 0) {
            // myIncent is null if LOAD never ran with a non-empty id, for example when the id
            // arrived after the last LOAD.
            if (myIncent != null && myIncent.isAdReadyToDisplay()) {
                myIncent.show(context);
            } else {
                com.solneria.pasticuan.ads.start_io.Rewarded.SHOW();
            }
        } else {
            com.solneria.pasticuan.ads.start_io.Rewarded.SHOW();
        }


    }
}
