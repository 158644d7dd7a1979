package com.priberio.mystickers_bts.model;

/**
 * One sticker of a pack, as read from contents.json.
 */
public class Sticker {
    private String imageFileName;

    public String getImageFileName() {
        return imageFileName;
    }
}
