package com.pellezo.wadelete.recover.databaseutils.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pellezo.wadelete.recover.databaseutils.dao.FolderDao;
import com.pellezo.wadelete.recover.databaseutils.dao.RecoverChatDao;
import com.pellezo.wadelete.recover.databaseutils.dao.RecoverMessageDao;
import com.pellezo.wadelete.recover.databaseutils.dao.ScreenShotsDao;
import com.pellezo.wadelete.recover.databaseutils.dao.StatusDao;
import com.pellezo.wadelete.recover.databaseutils.entities.ModelStatus;
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity;
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity;
import com.pellezo.wadelete.recover.databaseutils.entities.ScreenShotsEntity;
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity;

@Database(entities = {RecoverChatEntity.class, RecoverMessageEntity.class, StatusFolderEntity.class,
        ModelStatus.class, ScreenShotsEntity.class}, version = 1, exportSchema = false)
public abstract class WARecoverDatabase extends RoomDatabase {
    private static WARecoverDatabase instance;

    public abstract RecoverChatDao getChatDao();

    public abstract RecoverMessageDao getMessageDao();

    public abstract FolderDao getFolderDao();

    public abstract StatusDao getStatusDao();

    public abstract ScreenShotsDao getScreenShotsDao();

    /** The one instance; queries may run on the main thread, as the app's screens make them. */
    public static synchronized WARecoverDatabase getDatabaseInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), WARecoverDatabase.class, "WARecoverDB")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
