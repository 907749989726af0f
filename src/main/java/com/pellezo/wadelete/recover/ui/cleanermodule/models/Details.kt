/*
 * Carries a cleaner category between screens as a Parcelable. writeToParcel writes it field by
 * field, and CREATOR reads it back in the same order.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One cleaner category: its title, size, file count, icon and colour, the folders' path and types,
 * and the Uris of its files.
 */
data class Details(
    val hTitle: String,
    var hFileSizeString: String?,
    var hFileSizeLong: Long,
    var hPath: String?,
    val hIcon: Int,
    val hColor: Int,
    var hFileCount: Int = 0,
    var hAllFilesUris: MutableList<Uri>? = ArrayList(),
    var hSchemaType: SchemaHolder? = null
) : Parcelable {

    override fun describeContents() = 0

    /** The file Uris stay behind: the category's tabs read its folders themselves. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of writes must match the reads in createFromParcel, where hFileCount is read
        // by position as the seventh value and hSchemaType by name.
        out.writeString(hTitle)
        out.writeString(hFileSizeString)
        out.writeLong(hFileSizeLong)
        out.writeString(hPath)
        out.writeInt(hIcon)
        out.writeInt(hColor)
        out.writeInt(hFileCount)
        out.writeParcelable(hSchemaType, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Details> {
            // hTitle is always written non-null, so the !! holds. A rebuilt object gets a new
            // empty hAllFilesUris from the default, not the sender's Uris.
            override fun createFromParcel(parcel: Parcel) = Details(
                parcel.readString()!!, parcel.readString(), parcel.readLong(), parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                hSchemaType = parcel.readParcelable(SchemaHolder::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<Details>(size)
        }
    }
}
