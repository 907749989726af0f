package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity;

import java.util.List;

@Dao
public interface RecoverChatDao {
    @Query("SELECT * FROM chats WHERE title = :title LIMIT 1")
    RecoverChatEntity getChatByTitle(String title);

    @Query("UPDATE chats SET unSeenCount = :unSeenCount, lastMessageTime = :lastMessageTime, lastMessage = :lastMessage, profilePic = :profilePic WHERE id = :id")
    void updateChatRow(int unSeenCount, String lastMessageTime, String lastMessage, byte[] profilePic, long id);

    @Insert
    long insertChatRow(RecoverChatEntity chat);

    /** Every chat, the one with the newest message first. */
    @Query("SELECT * FROM chats ORDER BY CAST(lastMessageTime AS INTEGER) DESC")
    LiveData<List<RecoverChatEntity>> getAllChats();
}
