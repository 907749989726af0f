package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.ScreenShotsEntity;

import java.util.List;

@Dao
public interface ScreenShotsDao {
    @Query("SELECT * FROM screenshots ORDER BY id DESC")
    List<ScreenShotsEntity> getAllScreenShots();

    @Query("DELETE FROM screenshots WHERE id = :id")
    void delete(int id);
}
