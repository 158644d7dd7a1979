/*
 * Gson fills the list; the getter returns it itself, so edits reach every caller.
 */
package com.priberio.mystickers_bts.model;

import java.util.List;

/**
 * The whole of contents.json.
 */
public class RestfullSticker {
    private List<StickerPack> stickerPacks;

    public List<StickerPack> getStickerPacks() {
        return stickerPacks;
    }
}
