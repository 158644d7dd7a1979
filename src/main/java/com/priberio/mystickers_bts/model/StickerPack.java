package com.priberio.mystickers_bts.model;

import java.util.List;

/**
 * A sticker pack, as read from contents.json. Its images lie in assets/<identifier>/.
 */
public class StickerPack {
    private String identifier;
    private String name;
    private List<Sticker> stickers;

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}
