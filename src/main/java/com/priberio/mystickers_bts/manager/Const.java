/*
 * Shared constants for the app: ad unit identifiers, the asset base URL, the content provider
 * authority and metadata URI, URI match codes, query and extra key names, and display limits.
 * AUTHORITY_URI and MATCHER are built once, when the class is loaded, and every user of the class
 * shares them. No URIs are added to MATCHER in this class.
 */
package com.priberio.mystickers_bts.manager;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;

public class Const {
    //Key Admod
    public static final String ID_BANNER_AD         = "YOUR_BANNER_AD_UNIT_ID";
    public static final String ID_INTERSTITIAL_AD   = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String ID_NATIVE_AD         = "YOUR_NATIVE_AD_UNIT_ID";

    /**
     * File URI prefix for the APK's assets folder. StickerAdapter appends the pack identifier, a
     * slash and the sticker file name.
     */
    public static final String BASE_URL_ASSET       = "file:///android_asset/";

    public static final String EMAIL                = "support@mail.example";
    public static final String SUBJECT              = " Bts Stickers";

    public static final String TAG                  = "AddStickerPackActivity";

    public static final String IMAGE_DATA_VERSION = "image_data_version";

    public static final String METADATA                             = "metadata";

    /**
     * Holds the same string as CONTENT_FILE_NAME, so changing one without the other makes them
     * differ.
     */
    public static final String FILE_NAME                            = "contents.json";
    public static final String STICKER_APP_AUTHORITY                = "com.btsstickers.stickers3d.emojimaker.stickercontentprovider";
    public static final Uri AUTHORITY_URI                           = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(STICKER_APP_AUTHORITY).appendPath(METADATA).build();

    /**
     * Any URI that has not been added to this matcher returns NO_MATCH, which is -1. The matcher
     * is static, so anything added to it is shared by every user.
     */
    public static final UriMatcher MATCHER                          = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * The five match codes, 1 through 5, are distinct and positive, so none of them can be
     * confused with NO_MATCH or with each other.
     */
    public static final int METADATA_CODE                           = 1;
    public static final int METADATA_CODE_FOR_SINGLE_PACK           = 2;
    public static final int STICKERS_CODE                           = 3;
    public static final int STICKERS_ASSET_CODE                     = 4;
    public static final int STICKER_PACK_TRAY_ICON_CODE             = 5;
    public static final int ADD_PACK                                = 200;
    public static final String STICKERS_ASSET                       = "stickers_asset";
    public static final String STICKERS                             = "stickers";
    public static final String CONTENT_FILE_NAME                    = "contents.json";


    /**
     * Name of a query path. It is a plain segment with no leading slash.
     */
    public static final String QUERY_PATH = "is_whitelisted";

    /**
     * The default number of stickers StickerAdapter shows per pack. StickerPackAdapter's "See"
     * label counts the stickers beyond it.
     */
    public static final int NUM_STICKER_SHOW = 6;
    public static final int NUM_SHOW_ADS = 4;

    @SuppressWarnings("unused")
    public static final String CONTENT_PROVIDER                     = ".provider.sticker_whitelist_check";
    /**
     * Query parameter keys for the authority, the pack identifier and the pack name.
     */
    public static final String AUTHORITY_QUERY_PARAM                = "authority";
    public static final String IDENTIFIER_QUERY_PARAM               = "identifier";
    public static final String STICKER_PACK_NAME_IN_QUERY           = "sticker_pack_name";

    /**
     * The unused suppression only silences lint warnings for these constants and has no effect at
     * run time.
     */
    @SuppressWarnings("unused")
    public static final String STICKER_PACK_PUBLISHER_IN_QUERY      = "sticker_pack_publisher";
    @SuppressWarnings("unused")
    public static final String STICKER_PACK_ICON_IN_QUERY           = "sticker_pack_icon";
    @SuppressWarnings("unused")
    public static final String ANDROID_APP_DOWNLOAD_LINK_IN_QUERY   = "android_play_store_link";
    @SuppressWarnings("unused")
    public static final String IOS_APP_DOWNLOAD_LINK_IN_QUERY       = "ios_app_download_link";
    @SuppressWarnings("unused")
    public static final String PUBLISHER_EMAIL                      = "sticker_pack_publisher_email";
    @SuppressWarnings("unused")
    public static final String PUBLISHER_WEBSITE                    = "sticker_pack_publisher_website";
    @SuppressWarnings("unused")
    public static final String PRIVACY_POLICY_WEBSITE               = "sticker_pack_privacy_policy_website";
    @SuppressWarnings("unused")
    public static final String LICENSE_AGREENMENT_WEBSITE           = "sticker_pack_license_agreement_website";
    @SuppressWarnings("unused")
    public static final String STICKER_FILE_NAME_IN_QUERY           = "sticker_file_name";
    @SuppressWarnings("unused")
    public static final String STICKER_FILE_EMOJI_IN_QUERY          = "sticker_emoji";
    @SuppressWarnings("unused")
    public static final String AVOID_CACHE                          = "whatsapp_will_not_cache_stickers";




    @SuppressWarnings("unused")
    public static final String EXTRA_STICKER_PACK_AUTHORITY         = "sticker_pack_authority";
    @SuppressWarnings("unused")
    public static final String EXTRA_STICKER_PACK_ID                = "sticker_pack_id";
    /**
     * Holds the same string as STICKER_PACK_NAME_IN_QUERY, sticker_pack_name.
     */
    @SuppressWarnings("unused")
    public static final String EXTRA_STICKER_PACK_NAME              = "sticker_pack_name";
    @SuppressWarnings("unused")
    public static final String QUERY_RESULT_COLUMN_NAME             = "result";
    /**
     * Application package names, kept as plain strings for callers to use.
     */
    @SuppressWarnings("unused")
    public static final String CONSUMER_WHATSAPP_PACKAGE_NAME       = "com.whatsapp";
    @SuppressWarnings("unused")
    public static final String SMB_WHATSAPP_PACKAGE_NAME            = "com.whatsapp.w4b";


    public static final int LIMIT_EMOJI_COUNT                       = 3;


}
