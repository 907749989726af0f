package com.pellezo.wadelete.recover.databaseutils.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A captured message of the chat whose id is chatHeaderId; title is the sender in a group.
 */
@Entity(tableName = "messages")
public class RecoverMessageEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String body;
    public long chatHeaderId;
    public String chatHeaderName;
    /** Milliseconds since the epoch, as text. */
    public String timeStamp;
    public int messageType;
    public String title;
    public String ticker;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecoverMessageEntity)) return false;
        RecoverMessageEntity that = (RecoverMessageEntity) o;
        return id == that.id && chatHeaderId == that.chatHeaderId && messageType == that.messageType
                && Objects.equals(body, that.body) && Objects.equals(chatHeaderName, that.chatHeaderName)
                && Objects.equals(timeStamp, that.timeStamp) && Objects.equals(title, that.title)
                && Objects.equals(ticker, that.ticker);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, body, chatHeaderId, chatHeaderName, timeStamp, messageType, title, ticker);
    }
}
