/*
 * Shows a pack's stickers as image cells that Picasso loads from the app's asset folder. The
 * number of cells is capped at size, which defaults to NUM_STICKER_SHOW. Tapping a cell reads the
 * bitmap that cell is currently showing and then passes its position, followed by the bitmap, to
 * the IClickListener. If the cell has no BitmapDrawable yet, the exception is printed and neither
 * callback runs.
 */
package com.priberio.mystickers_bts.adapter;

import static com.priberio.mystickers_bts.manager.Const.BASE_URL_ASSET;
import static com.priberio.mystickers_bts.manager.Const.NUM_STICKER_SHOW;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.priberio.mystickers_bts.R;
import com.priberio.mystickers_bts.interfaces.IClickListener;
import com.priberio.mystickers_bts.model.Sticker;
import com.priberio.mystickers_bts.model.StickerPack;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private StickerPack stickerPack;
    private IClickListener iClickListener;
    /**
     * Upper bound on the number of cells shown. The real count is also limited by the pack's size.
     */
    private int size = NUM_STICKER_SHOW;

    public StickerAdapter(Context context, StickerPack stickerPack) {
        this.context = context;
        this.stickerPack = stickerPack;
    }

    /**
     * Lets a caller choose its own cap. A size larger than the pack simply shows the whole pack.
     */
    public StickerAdapter(Context context, StickerPack stickerPack, int size) {
        this.context = context;
        this.stickerPack = stickerPack;
        this.size = size;
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_sticker, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        Sticker sticker = stickerPack.getStickers().get(position);
        Picasso.with(context)
                .load(BASE_URL_ASSET + stickerPack.getIdentifier() + "/" + sticker.getImageFileName())
                .fit()
                .into(holder.img_sticker);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The bitmap is read before either callback, so a failed cast or a null
                    // drawable stops both calls together.
                    Bitmap bitmap = ((BitmapDrawable)holder.img_sticker.getDrawable()).getBitmap();
                    // The position callback always runs before the bitmap callback.
                    iClickListener.onClick(position);
                    iClickListener.onClick(bitmap);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Example: with size 6, a pack of 10 stickers gives 6 cells and a pack of 3 gives 3 cells.
     */
    @Override
    public int getItemCount() {
        // Never show more items than the pack actually contains
        return stickerPack.getStickers() == null ? 0 : Math.min(size, stickerPack.getStickers().size());
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_sticker;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_sticker = itemView.findViewById(R.id.img_sticker);
        }
    }
}
