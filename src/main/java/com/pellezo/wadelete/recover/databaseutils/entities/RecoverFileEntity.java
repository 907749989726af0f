package com.pellezo.wadelete.recover.databaseutils.entities;

import com.pellezo.wadelete.recover.helperclasses.AppUtils;

import java.io.File;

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

    /** The entry of a file; it is a favourite when a copy of it stands in favourites. */
    public static RecoverFileEntity fromFile(File file, File favourites) {
        RecoverFileEntity entity = new RecoverFileEntity();
        entity.filePath = file.getAbsolutePath();
        entity.title = file.getName();
        entity.timeStamp = String.valueOf(file.lastModified());
        entity.mimeType = AppUtils.getMimeType(file.getAbsolutePath());
        entity.isfav = new File(favourites, file.getName()).exists();
        return entity;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }
}
