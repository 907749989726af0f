package com.pellezo.wadelete.recover.databaseutils.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A collection of saved statuses; playListLogo is the path of its newest saved status.
 */
@Entity(tableName = "folders")
public class StatusFolderEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String playlistName;
    public int noOfItems;
    public String playListLogo;
    /** Whether the collection is chosen in the save dialog; not stored. */
    @Ignore
    public boolean isCheck;
}
