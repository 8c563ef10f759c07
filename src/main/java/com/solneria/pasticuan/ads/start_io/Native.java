/* Loads Start.io native ads and lists their titles in the given RecyclerView. */
package com.solneria.pasticuan.ads.start_io;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class Native {
    public static void LOAD(Context context, RecyclerView recyclerView) {
        // Each call makes a fresh ad object, and the adapter below reads that object's list each
        // time it binds or counts.
        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        nativeAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The list gets its layout and adapter only when ads arrive, so a failed load
                // leaves the RecyclerView as it was.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // ViewHolder is abstract, hence the empty anonymous subclass around a
                        // plain TextView.
                        return new RecyclerView.ViewHolder(new TextView(context)) {
                        };
                    }

                    // The row position indexes straight into the ad list, so each row shows one
                    // title.
                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        ((TextView) holder.itemView).setText(nativeAd.getNativeAds().get(position).getTitle());
                    }

                    @Override
                    public int getItemCount() {
                        // The row count equals the number of ads held, so an ad object with none
                        // shows an empty list.
                        return nativeAd.getNativeAds().size();
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }
}
