/*
 * Holds one settings row (main icon resource, title and drag-handle icon resource) and makes it
 * Parcelable so it can travel in a Bundle or Intent; writeToParcel and CREATOR together define its
 * parcel layout.
 */
package com.pellezo.wadelete.recover.ui.settingsscreen.model

import android.os.Parcel
import android.os.Parcelable

class ModelSettings : Parcelable {
    var icon: Int
    var title: String
    var dragicon: Int


    constructor(icon: Int, title: String, dragicon: Int) {
        this.icon = icon
        this.title = title
        this.dragicon = dragicon
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes int, string, int; createFromParcel reads in this same order, so adding or reordering
     * a field means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeInt(dragicon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelSettings> =
            object : Parcelable.Creator<ModelSettings> {
                override fun createFromParcel(`in`: Parcel): ModelSettings {
                    // title is written from a non-null String, so readString returns it non-null
                    // here; the !! throws if the parcel does not match.
                    return ModelSettings(`in`.readInt(), `in`.readString()!!, `in`.readInt())
                }

                override fun newArray(size: Int): Array<ModelSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
