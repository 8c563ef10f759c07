/* Loads an AdMob native ad for Settings.native_ad and shows its headline in the frame. */
package com.solneria.pasticuan.ads.admob;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.solneria.pasticuan.ads.OnListener;
import com.solneria.pasticuan.config.Settings;

public class Native {
    public static void GET(Activity activity, FrameLayout frameLayout, OnListener listener) {
        // The unit id is read from Settings.native_ad when GET runs, so it must be set before the
        // call.
        new AdLoader.Builder(activity, Settings.native_ad)
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    // Each success adds another headline view without clearing the frame, so
                    // repeated calls stack headlines.
                    frameLayout.addView(headline);
                    // succeed runs only after the view is in the frame.
                    listener.succeed();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the frame is left untouched, and only the listener hears of
                        // it.
                        listener.failed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
