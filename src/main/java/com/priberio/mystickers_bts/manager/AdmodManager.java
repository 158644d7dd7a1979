/*
 * Loads one native ad and, when it arrives, swaps it into a given frame; the class keeps no state
 * between calls.
 */
package com.priberio.mystickers_bts.manager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdmodManager {

    /**
     * Asks for one native ad. When it arrives, the ad view shows it in place of what the frame
     * held.
     */
    public static void loadNativeAds(Context context, final UnifiedNativeAdView adView, final FrameLayout frameLayout) {
        AdLoader adLoader = new AdLoader.Builder(context, Const.ID_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The ad is bound before the view is shown. removeAllViews empties the
                        // frame first, so repeat loads leave only adView, and adView must not sit
                        // in another parent or addView throws.
                        adView.setNativeAd(unifiedNativeAd);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
