package com.pellezo.wadelete.recover.databaseutils.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * A WhatsApp status (path below Android 11, uri from the folder grant above it), and once saved
 * a row of the collection named by folderId.
 */
@Entity(tableName = "statuses")
@TypeConverters(ModelStatus.UriConverter.class)
public class ModelStatus implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String filename;
    public String name;
    public String path;
    public Uri uri;
    /** The MIME type. */
    public String type;
    public String savedPath;
    public String sharedPath;
    public String folderId;

    public ModelStatus() {
    }

    protected ModelStatus(Parcel in) {
        id = in.readInt();
        filename = in.readString();
        name = in.readString();
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        type = in.readString();
        savedPath = in.readString();
        sharedPath = in.readString();
        folderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(filename);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeString(type);
        dest.writeString(savedPath);
        dest.writeString(sharedPath);
        dest.writeString(folderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModelStatus> CREATOR = new Creator<ModelStatus>() {
        @Override
        public ModelStatus createFromParcel(Parcel in) {
            return new ModelStatus(in);
        }

        @Override
        public ModelStatus[] newArray(int size) {
            return new ModelStatus[size];
        }
    };

    public static class UriConverter {
        @TypeConverter
        public static String fromUri(Uri uri) {
            return uri == null ? null : uri.toString();
        }

        @TypeConverter
        public static Uri toUri(String text) {
            return text == null ? null : Uri.parse(text);
        }
    }
}
