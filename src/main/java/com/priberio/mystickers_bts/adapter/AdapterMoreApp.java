/*
 * Shows a list of App entries as rows, each with a name and an image loaded through Glide. Tapping
 * anywhere on a row, or on its install button, reports the row's position to the IClickItem set
 * through setiClickItem. That listener is called without a null check, so it has to be set before
 * any row can be tapped.
 */
package com.priberio.mystickers_bts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priberio.mystickers_bts.R;
import com.priberio.mystickers_bts.model.App;

import java.util.List;

public class AdapterMoreApp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<App> list;
    private IClickItem iClickItem;
    private Context context;


    public void setiClickItem(IClickItem iClickItem) {
        this.iClickItem = iClickItem;
    }

    public AdapterMoreApp(Context context, List<App> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_more_app, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position is within range because getItemCount reports zero rows when the list is
        // null.
        App app = list.get(position);
        myViewHolder.name.setText(app.getName());
        myViewHolder.btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so the listener gets the
                // position the row had at bind time.
                iClickItem.onClickListener(position);
            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iClickItem.onClickListener(position);
            }
        });

        // Glide is bound to the adapter's context, and fitCenter scales the image to fit inside
        // img_preview without cropping.
        Glide.with(context)
                .load(app.getImage())
                .fitCenter()
                .into(myViewHolder.img_preview);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView btnInstall;
        private ImageView img_preview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            btnInstall = itemView.findViewById(R.id.btnInstall);
            img_preview = itemView.findViewById(R.id.img_preview);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools holders by type. A holder is
        // therefore reused only for the same position. onCreateViewHolder ignores the type, so
        // every row uses the same layout.
        return position;
    }

    /**
     * Receives the adapter position of the tapped row, whether the tap was on the row itself or on
     * its install button.
     */
    public interface IClickItem {
        public void onClickListener(int position);
    }

}
