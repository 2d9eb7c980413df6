package com.SyroNex;

import android.graphics.Bitmap;

/**
 * One tile of the song grid: its picture and its title.
 */
public class GridItem_Activity {
    /**
     * Both fields are fixed at construction, and the adapter reads them for every tile it binds.
     */
    private final Bitmap image;
    private final String title;

    public GridItem_Activity(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public String getTitle() {
        return this.title;
    }
}
