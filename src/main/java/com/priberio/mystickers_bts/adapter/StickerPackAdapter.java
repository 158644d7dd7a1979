/*
 * Lists the sticker packs of a RestfullSticker. Each row shows the pack name, a "See" label and a
 * horizontal StickerAdapter preview. Null entries in the pack list become ad slots. An ad slot
 * inflates a native ad view and hands it, with the slot's FrameLayout, to
 * AdmodManager.loadNativeAds, but only on the first ad bind, because isLoadAdsNative is then
 * cleared for good. A tap on a row, or on any sticker in its preview, reports the pack's position
 * to the listener.
 */
package com.priberio.mystickers_bts.adapter;

import static com.priberio.mystickers_bts.manager.Const.NUM_STICKER_SHOW;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.priberio.mystickers_bts.R;
import com.priberio.mystickers_bts.interfaces.IClickListener;
import com.priberio.mystickers_bts.manager.AdmodManager;
import com.priberio.mystickers_bts.model.RestfullSticker;
import com.priberio.mystickers_bts.model.StickerPack;

public class StickerPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int ITEM_VIEW = 0;
    private static final int ITEM_ADS = 1;

    private RestfullSticker restfullSticker;
    private Context context;
    private IClickListener iClickListener;
    /**
     * Holds the native ad view inflated on the first ad bind.
     */
    private UnifiedNativeAdView adView;
    /**
     * Starts true and becomes false after the first ad slot is bound. After that, later ad slots
     * and rebinds of the same slot start no new ad load for this adapter.
     */
    boolean isLoadAdsNative = true;

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null pack becomes ITEM_ADS, which onCreateViewHolder turns into the ad holder.
        return restfullSticker.getStickerPacks().get(position) == null ? ITEM_ADS : ITEM_VIEW;
    }

    public StickerPackAdapter(Context context, RestfullSticker restfullSticker) {
        this.context = context;
        this.restfullSticker = restfullSticker;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM_VIEW gets the ad layout.
        if (viewType == ITEM_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_sticker_catergory, parent, false);
            return new MyViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ads, parent, false);
        return new NativeAdsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof  NativeAdsViewHolder) {
            final NativeAdsViewHolder holder = (NativeAdsViewHolder) viewHolder;
            if (isLoadAdsNative){
                // Inflated with a null parent and attachToRoot false, so the view starts out
                // detached from any parent.
                adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.unified_native, null, false);
                AdmodManager.loadNativeAds(context, adView, holder.fr_ads);
                isLoadAdsNative = false;
            }
        } else {

            final MyViewHolder holder = (MyViewHolder) viewHolder;
            // This entry is non-null here, because null entries are typed ITEM_ADS and are bound
            // in the branch above.
            final StickerPack stickerPack = restfullSticker.getStickerPacks().get(position);
            holder.name.setText(stickerPack.getName());

            // NUM_STICKER_SHOW is the number StickerAdapter shows by default. The label
            // counts the stickers beyond those. Example: 10 stickers gives "See 4", and exactly 6
            // gives "See all".
            if (stickerPack.getStickers().size() > NUM_STICKER_SHOW){
                holder.btnSeeAll.setText("See " + (stickerPack.getStickers().size() - NUM_STICKER_SHOW));
            }else {
                holder.btnSeeAll.setText("See all");
            }
            // Every bind creates a new layout manager and a new StickerAdapter. A recycled row
            // therefore shows the new pack's preview, not the previous one's.
            holder.rc_sticker.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The two-argument constructor keeps the default NUM_STICKER_SHOW cap.
            StickerAdapter adapter = new StickerAdapter(context, stickerPack);
            holder.rc_sticker.setAdapter(adapter);
            adapter.setiClickListener(new IClickListener() {
                @Override
                public void onClick(int stickerPosition) {
                    // The sticker's own position is ignored, and the pack position is reported
                    // instead. A tap on a preview sticker therefore acts like a tap on the row,
                    // but it only happens once that sticker's bitmap has loaded.
                    iClickListener.onClick(position);
                }

                @Override
                public void onClick(Bitmap bitmap) {
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iClickListener.onClick(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null pack list gives zero rows, so getItemViewType and onBindViewHolder are not
        // called.
        return restfullSticker.getStickerPacks() == null ? 0 : restfullSticker.getStickerPacks().size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView btnSeeAll;
        private RecyclerView rc_sticker;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            btnSeeAll = itemView.findViewById(R.id.btnSeeAll);
            rc_sticker = itemView.findViewById(R.id.rc_sticker);
        }
    }

    /**
     * Holds the FrameLayout that receives the native ad.
     */
    public class NativeAdsViewHolder extends RecyclerView.ViewHolder{
        private FrameLayout fr_ads;
        public NativeAdsViewHolder(@NonNull View itemView) {
            super(itemView);
            fr_ads = itemView.findViewById(R.id.fr_ads);
        }
    }
}
