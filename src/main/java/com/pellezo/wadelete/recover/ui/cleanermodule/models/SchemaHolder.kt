/*
 * Carries up to two optional SchemaType values across a Parcel, writing each as a presence flag
 * followed by its enum name, and rebuilding them in the same order.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.models

import android.os.Parcel
import android.os.Parcelable
import com.pellezo.wadelete.recover.apputils.SchemaType

data class SchemaHolder(
    val hSchemaType1: SchemaType? = null,
    var hSchemaType2: SchemaType? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A 1 flag comes before the enum name and a 0 flag stands alone, so a null field is
        // written as one int with no string.
        hSchemaType1?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

        hSchemaType2?.let {

            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchemaHolder?> = object : Parcelable.Creator<SchemaHolder?> {
            override fun createFromParcel(parcel: Parcel): SchemaHolder? {
                // Reads must follow writeToParcel's order exactly; a name that is not a SchemaType
                // constant makes valueOf throw.
                val hSchemaType1: SchemaType? = if (parcel.readInt() == 0) null else
                    SchemaType.valueOf(parcel.readString()!!)
                val hSchemaType2: SchemaType? = if (parcel.readInt() == 0) null else
                    SchemaType.valueOf(parcel.readString()!!)

                return SchemaHolder(hSchemaType1, hSchemaType2)
            }

            override fun newArray(size: Int): Array<SchemaHolder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
