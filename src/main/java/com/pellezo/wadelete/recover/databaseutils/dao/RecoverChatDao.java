package com.pellezo.wadelete.recover.databaseutils.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity;

@Dao
public interface RecoverChatDao {
    @Query("SELECT * FROM chats WHERE title = :title LIMIT 1")
    RecoverChatEntity getChatByTitle(String title);

    @Query("UPDATE chats SET unSeenCount = :unSeenCount, lastMessageTime = :lastMessageTime, lastMessage = :lastMessage, profilePic = :profilePic WHERE id = :id")
    void updateChatRow(int unSeenCount, String lastMessageTime, String lastMessage, byte[] profilePic, long id);

    @Insert
    long insertChatRow(RecoverChatEntity chat);
}
