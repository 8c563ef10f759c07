/*
 * App-open ads: an activity's start loads one for Settings.app_open when none is loaded; the app's
 * return to the foreground shows the loaded one, which is then spent.
 */
package com.solneria.pasticuan.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solneria.pasticuan.config.Settings;

public class OpenApp implements Application.ActivityLifecycleCallbacks {
    private AppOpenAd appOpenAd;
    /**
     * The number of activities now started, which drops to 0 once every activity has stopped.
     */
    private int started;

    public OpenApp(Application application) {
        // Because registration happens in the constructor, creating the object is the only call
        // needed.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so the show happens only on the first start
        // after all activities stopped, and the spent ad is then dropped. The first launch also
        // has count 0 but no ad yet, so it loads one instead.
        if (started++ == 0 && appOpenAd != null) {
            appOpenAd.show(activity);
            appOpenAd = null;
        } else if (appOpenAd == null) {
            // Any start while no ad is held asks for one. A failed load leaves appOpenAd null, so
            // the next start tries again.
            AppOpenAd.load(activity, Settings.app_open, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                }
            });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
