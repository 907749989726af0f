package com.pellezo.wadelete.recover.databaseutils.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A captured chat: one row per WhatsApp conversation title, with its last message.
 */
@Entity(tableName = "chats")
public class RecoverChatEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String chatType;
    public int unSeenCount;
    /** Milliseconds since the epoch, as text. */
    public String lastMessageTime;
    public String lastMessage;
    public int lastMessageType;
    public byte[] profilePic;
}
