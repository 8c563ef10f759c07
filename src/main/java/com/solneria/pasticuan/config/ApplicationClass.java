/*
 * Sets up the process at launch: it initializes the AdMob SDK and the networking library, fetches
 * remote JSON that fills the static Settings fields, and creates the app-open ad manager. The
 * fetch is asynchronous, so code that reads Settings before the response arrives sees the
 * defaults.
 */
package com.solneria.pasticuan.config;

import android.app.Application;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solneria.pasticuan.R;
import com.solneria.pasticuan.ads.admob.Initialize;
import com.solneria.pasticuan.ads.admob.OpenApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationClass extends Application {

    OpenApp appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();
        // The completion callback is empty, so nothing waits for AdMob initialization to finish.
        Initialize.SDK(this, () -> {
        });

        // Must precede GETJSON, which sends its request through this library.
        AndroidNetworking.initialize(getApplicationContext());
        GETJSON();
        appOpenManager = new OpenApp(this);
    }

    public void GETJSON() {
        AndroidNetworking.get(getString(R.string.base_url))
                .setPriority(Priority.HIGH)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Settings.database = response.getString("database");
                            Settings.interval_inter = response.getInt("interval_inter");

                            JSONArray admob = response.getJSONArray("admob");
                            // Every array element overwrites the same fields, so the last element
                            // wins; an empty array leaves the defaults in place.
                            for (int i = 0; i < admob.length(); i++) {
                                JSONObject a = admob.getJSONObject(i);

                                Settings.app_open = a.getString("app_open");
                                Settings.banner_ad = a.getString("banner");
                                Settings.inter_ad = a.getString("inter");
                                Settings.native_ad = a.getString("native");
                            }
                            JSONArray applovin = response.getJSONArray("applovin");
                            for (int i = 0; i < applovin.length(); i++) {
                                JSONObject a = applovin.getJSONObject(i);
                                Settings.rewarded_ap = a.getString("rewarded");
                            }

                            JSONArray startapp = response.getJSONArray("start_io");
                            for (int i = 0; i < startapp.length(); i++) {
                                JSONObject a = startapp.getJSONObject(i);
                                Settings.on_of_s = a.getBoolean("on_off");
                            }
                            com.solneria.pasticuan.ads.start_io.Initialize.SDK(getApplicationContext());


                        } catch (JSONException e) {
                            // A missing or mistyped key stops parsing at that point: fields
                            // assigned before it keep their new values, and the rest keep their
                            // defaults.
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On network failure, Settings keeps its defaults for the rest of the
                        // session; no retry is made here.
                        Toast.makeText(getApplicationContext(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
