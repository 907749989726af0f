package com.pellezo.wadelete.recover.databaseutils.entities;

/**
 * A recovered or WhatsApp file as the recover tabs list it. isfav tells whether a copy stands in
 * the favourites folder.
 */
public class RecoverFileEntity {
    public String filePath;
    public String title;
    /** Last modified, in milliseconds, as text. */
    public String timeStamp;
    public String mimeType;
    public boolean isPlaying;
    public boolean isfav;

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }
}
