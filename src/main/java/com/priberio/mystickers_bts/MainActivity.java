/*
 * Builds the launcher's list from the contents.json asset and sends taps to dialogs. onCreate
 * parses the asset into restfullSticker, inserts null entries into its pack list as ad rows, and
 * hands it to StickerPackAdapter with this activity as the click listener. A tap comes back
 * through onClick(int), which indexes that same list, nulls included, and shows every sticker of
 * the pack in a grid dialog. The more-apps button parses more_apps.json on each tap and shows it
 * in a list dialog whose rows open each app's link.
 */
package com.priberio.mystickers_bts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.priberio.mystickers_bts.adapter.AdapterMoreApp;
import com.priberio.mystickers_bts.adapter.StickerAdapter;
import com.priberio.mystickers_bts.adapter.StickerPackAdapter;
import com.priberio.mystickers_bts.interfaces.IClickListener;
import com.priberio.mystickers_bts.manager.Const;
import com.priberio.mystickers_bts.manager.PermissionManager;
import com.priberio.mystickers_bts.model.App;
import com.priberio.mystickers_bts.model.RestfullSticker;
import com.priberio.mystickers_bts.model.StickerPack;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher: lists the sticker packs of contents.json, with an ad row after every
 * NUM_SHOW_ADS packs, shows a whole pack when one is tapped, and lists more apps.
 */
public class MainActivity extends Activity implements IClickListener {

    private static final String MORE_APPS_FILE_NAME = "more_apps.json";

    /**
     * Kept for onClick: its list still holds the ad nulls, so a row position indexes it directly.
     */
    private RestfullSticker restfullSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The request does not wait for an answer; the list below is built at once either way.
        if (!PermissionManager.isCheckedPermissions(this)) {
            PermissionManager.requestPermission(this);
        }

        restfullSticker = readAsset(Const.FILE_NAME, RestfullSticker.class);
        List<StickerPack> stickerPacks = restfullSticker.getStickerPacks();
        // A null entry is an ad row.
        for (int i = Const.NUM_SHOW_ADS; i <= stickerPacks.size(); i += Const.NUM_SHOW_ADS + 1) {
            // i grows by NUM_SHOW_ADS + 1 to step past the null just added, and the bound reads
            // the grown size. With NUM_SHOW_ADS 4 and 9 packs, nulls go in at 4 (size 10) and 9
            // (size 11), then 14 > 11 stops, leaving packs at 0-3, 5-8 and 10. With exactly 4
            // packs the null lands at the end.
            stickerPacks.add(i, null);
        }
        StickerPackAdapter adapter = new StickerPackAdapter(this, restfullSticker);
        adapter.setiClickListener(this);
        RecyclerView rc_sticker_pack = findViewById(R.id.rc_sticker_pack);
        rc_sticker_pack.setLayoutManager(new LinearLayoutManager(this));
        rc_sticker_pack.setAdapter(adapter);

        findViewById(R.id.btnMoreApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read again on each tap; Arrays.asList gives a fixed-size list over the parsed
                // array, final so the listener below can reach it.
                final List<App> apps = Arrays.asList(readAsset(MORE_APPS_FILE_NAME, App[].class));
                AdapterMoreApp adapterMoreApp = new AdapterMoreApp(MainActivity.this, apps);
                // Install, or the app's row, opens the app's link.
                adapterMoreApp.setiClickItem(new AdapterMoreApp.IClickItem() {
                    @Override
                    public void onClickListener(int position) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getLink())));
                    }
                });
                showDialog(getString(R.string.more_apps), new LinearLayoutManager(MainActivity.this), adapterMoreApp);
            }
        });
    }

    /**
     * A pack's row or one of its stickers was tapped: shows all the pack's stickers.
     */
    @Override
    public void onClick(int position) {
        // position counts ad rows, since the list still holds the nulls added in onCreate.
        StickerPack stickerPack = restfullSticker.getStickerPacks().get(position);
        // Passing the full sticker count shows every sticker, where a pack row shows fewer.
        StickerAdapter adapter = new StickerAdapter(this, stickerPack, stickerPack.getStickers().size());
        // A sticker's tap in the dialog needs no action.
        adapter.setiClickListener(new IClickListener() {
            @Override
            public void onClick(int stickerPosition) {
            }

            @Override
            public void onClick(Bitmap bitmap) {
            }
        });
        showDialog(stickerPack.getName(), new GridLayoutManager(this, 4), adapter);
    }

    /**
     * A tap from the main list that carries a bitmap needs no action here.
     */
    @Override
    public void onClick(Bitmap bitmap) {
    }

    /**
     * Each call builds a fresh RecyclerView and dialog; the activity keeps neither.
     */
    private void showDialog(String title, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(this).setTitle(title).setView(recyclerView).show();
    }

    /**
     * Parses a JSON asset into type with Gson. try-with-resources closes the reader, and an
     * IOException, such as a missing file, becomes an unchecked IllegalStateException.
     */
    private <T> T readAsset(String fileName, Class<T> type) {
        try (Reader reader = new InputStreamReader(getAssets().open(fileName))) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
