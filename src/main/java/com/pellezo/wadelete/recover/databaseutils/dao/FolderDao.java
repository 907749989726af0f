package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity;

import java.util.List;

@Dao
public interface FolderDao {
    @Query("SELECT * FROM folders ORDER BY id")
    List<StatusFolderEntity> getAllFolders();

    @Query("SELECT * FROM folders WHERE playlistName = :name")
    List<StatusFolderEntity> getFoldersByName(String name);

    @Insert
    long insertFolder(StatusFolderEntity folder);

    @Query("UPDATE folders SET playListLogo = :playListLogo, noOfItems = :noOfItems WHERE id = :id")
    void updateFolder(String playListLogo, int noOfItems, int id);

    @Query("UPDATE folders SET playlistName = :name WHERE id = :id")
    void updateFolderName(String name, int id);

    @Query("DELETE FROM folders WHERE id = :id")
    void removeFolder(int id);
}
