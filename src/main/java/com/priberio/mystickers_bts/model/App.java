package com.priberio.mystickers_bts.model;

/**
 * An entry of the more-apps list. image is an address that Glide loads.
 */
public class App {
    private String name;
    private String image;
    private String link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
