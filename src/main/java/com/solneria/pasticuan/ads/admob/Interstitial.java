/*
 * Counts list taps and, every Settings.interval_inter taps, shows an AdMob interstitial. If none
 * is loaded, it falls back to the AppLovin rewarded path. All state is static: the loaded ad, a
 * flag asking for a fresh load, and the tap counter. LOAD requests a new ad again after a
 * dismissal or a failed load.
 */
package com.solneria.pasticuan.ads.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solneria.pasticuan.ads.applovin.Rewarded;
import com.solneria.pasticuan.config.Settings;

public class Interstitial {

    private static InterstitialAd mInterstitialAd;
    /**
     * When true, the next SHOW call starts both the interstitial load and the rewarded load.
     */
    private static boolean loadingIklan = true;
    private static int hitung = 0;

    public static void SHOW(Context context) {

        // With interval_inter 3, calls 1 and 2 only count, call 3 shows an ad, and call 6 shows
        // the next; the counter never resets. interval_inter must not be 0, or the modulo throws
        // ArithmeticException.
        hitung = hitung + 1;

        if (loadingIklan) {
            LOAD(context);
            Rewarded.LOAD(context);
            loadingIklan = false;
        }

        if (hitung % Settings.interval_inter == 0) {

            if (mInterstitialAd != null) {
                mInterstitialAd.show((Activity) context);
            } else {
                Rewarded.SHOW(context);
            }

            // After a show attempt, the next call reloads both ad types, since the one just shown
            // is spent.
            loadingIklan = true;
        }
    }

    private static void LOAD(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, Settings.inter_ad, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared so that SHOW falls back to Rewarded until the new load
                                // completes.
                                mInterstitialAd = null;
                                LOAD(context);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load issues another request at once with the same context.
                        mInterstitialAd = null;
                        LOAD(context);
                    }
                });
    }

}
