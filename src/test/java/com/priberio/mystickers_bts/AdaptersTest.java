/*
 * Robolectric tests of StickerAdapter and StickerPackAdapter on a plain Activity, apart from
 * MainActivity. show mounts an adapter as the activity's only view and idles the main looper so
 * view holders exist, and waitForImage polls until an image loader fills a view. The tests check
 * how many stickers an adapter shows, what a sticker tap reports, and which ad rows get an ad
 * view.
 */
package com.priberio.mystickers_bts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.priberio.mystickers_bts.adapter.StickerAdapter;
import com.priberio.mystickers_bts.adapter.StickerPackAdapter;
import com.priberio.mystickers_bts.interfaces.IClickListener;
import com.priberio.mystickers_bts.model.RestfullSticker;
import com.priberio.mystickers_bts.model.StickerPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Waits, in a bounded loop, for Picasso or Glide to put an image into the view. */
    static void waitForImage(ImageView view) throws InterruptedException {
        // At most 100 rounds, each moving the looper clock 100 ms and sleeping 20 ms so a loader's
        // background thread can finish and post. It returns quietly on timeout, so callers must
        // check the drawable themselves.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Runs the pending layout pass; without it findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    private StickerPack orangePack() throws Exception {
        InputStreamReader reader = new InputStreamReader(activity.getAssets().open("contents.json"));
        // Index 3 of the asset's packs is Orange stickers, with eight stickers.
        return new Gson().fromJson(reader, RestfullSticker.class).getStickerPacks().get(3);
    }

    @Test
    public void stickerAdapterShowsSixByDefaultAndAllWithALargerSize() throws Exception {
        StickerPack pack = orangePack();
        assertEquals(8, pack.getStickers().size());
        assertEquals(6, new StickerAdapter(activity, pack).getItemCount());
        // A size above the sticker count is capped at the count: 20 gives 8.
        assertEquals(8, new StickerAdapter(activity, pack, 20).getItemCount());
    }

    @Test
    public void stickerTapReportsPositionThenBitmapAndNothingWithoutABitmap() throws Exception {
        final List<Object> calls = new ArrayList<>();
        // Position 0 names an image that cannot load, so it never has a bitmap; position 1 loads.
        String json = "{\"identifier\": \"orange\", \"stickers\": [{\"imageFileName\": \"missing.png\"},"
                + " {\"imageFileName\": \"1.png\"}]}";
        StickerAdapter adapter = new StickerAdapter(activity, new Gson().fromJson(json, StickerPack.class));
        adapter.setiClickListener(new IClickListener() {
            @Override
            public void onClick(int position) {
                calls.add(position);
            }

            @Override
            public void onClick(Bitmap bitmap) {
                calls.add(bitmap);
            }
        });
        RecyclerView recyclerView = show(adapter);
        View loaded = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        waitForImage((ImageView) loaded.findViewById(R.id.img_sticker));
        // Tapping the unloaded sticker must report nothing, not even its position.
        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(calls.isEmpty());

        // A loaded sticker reports its position first, then its bitmap.
        loaded.performClick();
        assertEquals(2, calls.size());
        assertEquals(1, calls.get(0));
        assertTrue(calls.get(1) instanceof Bitmap);
    }

    @Test
    public void onlyTheFirstAdRowGetsTheNativeAd() {
        // The nulls at positions 1 and 3 are ad rows.
        String json = "{\"stickerPacks\": [{\"name\": \"a\", \"stickers\": []}, null,"
                + " {\"name\": \"b\", \"stickers\": []}, null]}";
        RestfullSticker restfullSticker = new Gson().fromJson(json, RestfullSticker.class);
        RecyclerView recyclerView = show(new StickerPackAdapter(activity, restfullSticker));

        FrameLayout firstAd = recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fr_ads);
        FrameLayout secondAd = recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.fr_ads);
        assertEquals(1, firstAd.getChildCount());
        // The cast fails unless the child is a UnifiedNativeAdView, so it is part of the check.
        assertNotNull((UnifiedNativeAdView) firstAd.getChildAt(0));
        assertEquals(0, secondAd.getChildCount());
    }
}
