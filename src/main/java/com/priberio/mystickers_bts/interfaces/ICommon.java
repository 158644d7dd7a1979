/*
 * Callback with one no-argument notification, onAddStickerSuccess.
 */
package com.priberio.mystickers_bts.interfaces;

public interface ICommon {
    public void onAddStickerSuccess();
}
