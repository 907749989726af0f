package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus;

import java.util.List;

@Dao
public interface StatusDao {
    @Insert
    long insertStatus(ModelStatus status);

    @Query("SELECT * FROM statuses WHERE folderId = :folderId")
    List<ModelStatus> getSpecificList(String folderId);

    @Query("SELECT COUNT(*) FROM statuses WHERE folderId = :folderId")
    int getColumnCount(int folderId);
}
