package com.pellezo.wadelete.recover.databaseutils.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved screenshot, by the path of its image file.
 */
@Entity(tableName = "screenshots")
public class ScreenShotsEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String path;
}
