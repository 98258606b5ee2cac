/*
 * Describes one sub-event with a name, timestamps, value and point bounds, an image URL, an event
 * number and an unlock flag, mapped from JSON by Gson and passed between components as a
 * Parcelable. Nullable Int and Boolean fields are written as a 0/1 presence marker followed by the
 * value, while strings are written directly. createFromParcel reads all twelve fields back in the
 * same order. It passes every argument explicitly, so the constructor defaults for point,
 * min_point, max_point and is_unlocked never apply when an object is rebuilt from a parcel.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubEvents(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("max_value")
    var maxValue: String?,
    @SerializedName("min_value")
    var minValue: String?,
    @SerializedName("point")
    var point: Int? = 0,
    @SerializedName("min_point")
    var min_point: String? = "",
    @SerializedName("max_point")
    var max_point: String? = "",
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("event")
    var event: Int?,
    @SerializedName("is_unlocked")
    var is_unlocked: Boolean? = false
):Parcelable {
    companion object CREATOR : android.os.Parcelable.Creator<SubEvents> {
        override fun createFromParcel(parcel: Parcel): SubEvents {
            // A stored null point comes back as null rather than the default 0, because a 0 marker
            // makes the read return null explicitly.
            return SubEvents(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }


        override fun newArray(size: Int): Array<SubEvents?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(name)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(maxValue)
        writeString(minValue)
     // Each Int marker must be written immediately before its value, since the reader decides from
     // that int whether to read another.
     if (point == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(point!!)
        }
        writeString(min_point)
        writeString(max_point)
        writeString(imageUrl)
        if (event == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(event!!)
        }
        // true is stored as the ints 1 and 1, false as 1 and 0, and null as a single 0;
        // createFromParcel turns the second int back with != 0.
        if(is_unlocked==null) writeInt(0) else {
            writeInt(1)
            writeInt(if (is_unlocked!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

}
