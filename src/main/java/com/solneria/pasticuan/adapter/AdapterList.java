/*
 * Binds a list of ModelList entries into a RecyclerView in which every fifth row is a native ad
 * slot between entries. Content rows show the entry's title beside a fixed icon. Tapping one
 * counts toward an interstitial through Interstitial.SHOW, then opens DetailActivity with the
 * entry's id, title and content as extras. Ad rows try an AdMob native ad in a frame; if that
 * fails, they hide the card and load a Start.io native ad into a nested RecyclerView. Each row
 * scales in the first time its position is reached while scrolling down.
 */
package com.solneria.pasticuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solneria.pasticuan.R;
import com.solneria.pasticuan.activity.DetailActivity;
import com.solneria.pasticuan.ads.OnListener;
import com.solneria.pasticuan.ads.admob.Interstitial;
import com.solneria.pasticuan.ads.start_io.Native;
import com.solneria.pasticuan.model.ModelList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import maes.tech.intentanim.CustomIntent;

public class AdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ModelList> itemsList;
    private final Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    private static final int NATIVE_AD_VIEW_TYPE = 2;
    private static final int DEFAULT_VIEW_TYPE = 1;

    public AdapterList(
            List<ModelList> itemsList, Context context
    ) {
        this.itemsList = itemsList;
        this.context = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Ad rows get their own layout and holder. The holder starts its ad request in its
        // constructor, so every newly created ad holder issues a request.
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            View view = mLayoutInflater.inflate(R.layout.list_native, parent, false);
            return new NativeAdViewHolder(view);
        }
        View itemView = mLayoutInflater.inflate(R.layout.list_item, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setAnimation(holder.itemView, position);

        // Ad holders need no per-position binding; only the entrance animation above applies to
        // them.
        if (!(holder instanceof ImageViewHolder)) {
            return;
        }

        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        int entry = position - (position + 1) / 5;
        imageHolder.title.setText(itemsList.get(entry).getJudul());
        imageHolder.title.setSelected(true);
        imageHolder.imageView.setImageResource(R.drawable.icon);
        holder.itemView.setOnClickListener(view -> {
            // Runs before startActivity and casts context to Activity, so the adapter must be
            // built with an Activity context.
            Interstitial.SHOW(context);
            Intent i = new Intent(context, DetailActivity.class);
            i.putExtra("id", itemsList.get(entry).getId());
            i.putExtra("title", itemsList.get(entry).getJudul());
            i.putExtra("content", itemsList.get(entry).getContent());
            context.startActivity(i);
            // Applies the fade transition between the list and the detail screen; it has to follow
            // startActivity.
            CustomIntent.customType(context, "fadein-to-fadeout");
        });

    }

    @Override
    public int getItemViewType(int position) {

        // Positions 4, 9, 14 and so on, where (position + 1) divides by 5, become ad rows.
        if ((position + 1) % 5 == 0) {
            return NATIVE_AD_VIEW_TYPE;
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // One ad row follows every four entries.
        return itemsList.size() * 5 / 4;
    }

    /**
     * Replaces the backing list with a new copy of filterList, so later changes to the passed
     * list do not reach the adapter, then rebinds every row.
     */
    public void setFilter(ArrayList<ModelList> filterList) {
        itemsList = new ArrayList<>();
        itemsList.addAll(filterList);
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.images_list);
            title = itemView.findViewById(R.id.title);

        }
    }
    /**
     * Non-static because it needs the adapter's context, which the cast below requires to be an
     * Activity.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        RecyclerView recyclerView;
        CardView admob;

        public NativeAdViewHolder(View view) {
            super(view);
            frameLayout = view.findViewById(R.id.native_ad);
            recyclerView = view.findViewById(R.id.native_s);
            admob = view.findViewById(R.id.native_ad_car);

            // The Start.io view stays hidden unless the AdMob request reports failure.
            recyclerView.setVisibility(View.GONE);

            // AdMob native first; Start.io native as fallback when it fails
            com.solneria.pasticuan.ads.admob.Native.GET((Activity) context, frameLayout, new OnListener() {
                @Override
                public void failed() {
                    admob.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    Native.LOAD(context, recyclerView);
                }

                @Override
                public void succeed() {

                }
            });
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ScaleAnimation anim = new ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            );
            // nextInt(501) returns 0 to 500, so the duration is 0 to 500 ms inclusive; at 0 ms the
            // row appears at once.
            anim.setDuration(new Random().nextInt(501));
            viewToAnimate.startAnimation(anim);

            // Rows scrolled back into view have position <= lastPosition and are not animated
            // again.
            lastPosition = position;
        }
    }

}
