/*
 * Robolectric tests that run MainActivity with its real assets and read what it shows. The h1000dp
 * screen is tall enough for the first six rows to be laid out, so row can fetch their view
 * holders, and dialogList reads the latest AlertDialog, checks its title and returns its
 * RecyclerView. The tests cover the pack list with its ad row, the sticker and more-apps dialogs
 * with the links they open, and the storage permission request.
 */
package com.priberio.mystickers_bts;

import static com.priberio.mystickers_bts.AdaptersTest.waitForImage;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView packs = activity.findViewById(R.id.rc_sticker_pack);
        // Throws for a row that is not laid out, hence the tall screen config.
        return packs.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView dialogList(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        // getView returns the view passed to setView, here the RecyclerView built by showDialog.
        return (RecyclerView) shadowOf(dialog).getView();
    }

    @Test
    public void listsThePacksWithAnAdRowAfterTheFourthAndATapShowsThePack() throws Exception {
        MainActivity activity = start();
        // The null at index 4 marks the ad row inserted after the fourth pack.
        String[][] rows = {{"Red stickers", "See 1"}, {"Green stickers", "See all"},
                {"Blue stickers", "See all"}, {"Orange stickers", "See 2"}, null, {"Purple stickers", "See all"}};
        for (int i = 0; i < rows.length; i++) {
            View row = row(activity, i);
            if (rows[i] == null) {
                assertNotNull((UnifiedNativeAdView) ((FrameLayout) row.findViewById(R.id.fr_ads)).getChildAt(0));
                continue;
            }
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.name)).getText());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.btnSeeAll)).getText());
            ImageView firstSticker = row.findViewById(R.id.img_sticker);
            waitForImage(firstSticker);
            assertNotNull(firstSticker.getDrawable());
        }
        RecyclerView redStickers = row(activity, 0).findViewById(R.id.rc_sticker);
        // Six stickers in the row, against every sticker in the dialog below.
        assertEquals(6, redStickers.getAdapter().getItemCount());

        // Row 3 is Orange; its dialog shows all eight stickers.
        row(activity, 3).performClick();
        assertEquals(8, dialogList("Orange stickers").getAdapter().getItemCount());
        // Purple is the fifth pack but sits at row 5 behind the ad null; onClick indexes the list
        // that holds that null, so a sticker tap opens Purple.
        row(activity, 5).findViewById(R.id.img_sticker).performClick();
        assertEquals(4, dialogList("Purple stickers").getAdapter().getItemCount());
    }

    @Test
    public void moreAppsListsTheAppsAndInstallOrARowOpensTheLink() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btnMoreApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = dialogList("More apps");
        // getChildCount counts laid-out rows, so all three apps must fit on screen.
        assertEquals(3, apps.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = apps.getChildAt(i);
            assertEquals("Sample app " + (i + 1), ((TextView) row.findViewById(R.id.name)).getText());
            waitForImage((ImageView) row.findViewById(R.id.img_preview));
            assertNotNull(((ImageView) row.findViewById(R.id.img_preview)).getDrawable());
        }

        apps.getChildAt(1).findViewById(R.id.btnInstall).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees the row
        // tap's intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/app2", intent.getDataString());
        apps.getChildAt(2).performClick();
        assertEquals("https://example.com/app3", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void asksForTheMissingStoragePermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        // With no grants, start requests both storage permissions together, with request code 1.
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // After the grant, a fresh activity requests nothing.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
