package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity;

@Dao
public interface RecoverMessageDao {
    @Insert
    long insertChildNotification(RecoverMessageEntity message);

    /** The messages of one chat, newest first. */
    @Query("SELECT * FROM messages WHERE chatHeaderId = :chatId ORDER BY CAST(timeStamp AS INTEGER) DESC, id DESC")
    PagingSource<Integer, RecoverMessageEntity> hGetPagedMessagesList(long chatId);
}
