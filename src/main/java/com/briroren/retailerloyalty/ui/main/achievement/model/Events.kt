/*
 * Holds one achievement event that Gson fills from the JSON keys named in @SerializedName, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: fields are written and read in one fixed order,
 * nullable Int and Boolean fields carry a leading presence flag, and the sub-event list is written
 * as a count followed by each SubEvents entry's own parcel data. Adding, removing or reordering a
 * field on one side only makes every later read pick up the wrong values.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Events(
        @SerializedName("id") var id: Int?,
        @SerializedName("sub_events") var subEvents: List<SubEvents>?,
        @SerializedName("name") var name: String?,
        @SerializedName("created_at") var createdAt: String?,
        @SerializedName("updated_at") var updatedAt: String?,
        @SerializedName("has_sub_event") var hasSubEvent: Boolean?,
        @SerializedName("point") var point: Int?,
        @SerializedName("desc") var desc: String?,
        @SerializedName("validity") var validity: String?,
        @SerializedName("tnc") var tnc: String?,
        @SerializedName("image_url") var imageUrl: String?,
        @SerializedName("sub_events_column") var subEventsColumn: Int?,
        @SerializedName("se_first_column") var seFirstColumn: String?,
        @SerializedName("se_second_column") var seSecondColumn: String?,
        @SerializedName("sub_category") var subCategory : Int?,
        @SerializedName("is_unlocked") var is_unlocked : Boolean = false
) : Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each property is copied into a local first because it is a var; the smart cast to
        // non-null after the check only works on a stable local.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val subEvents = this.subEvents
        if (subEvents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many SubEvents to read. An
            // empty list writes 1 then 0, which stays distinct from null, written as a single 0.
            parcel.writeInt(subEvents.size)
            for (event in subEvents) {
                event.writeToParcel(parcel, flags)
            }
        }
        // writeString stores null itself, so string fields need no presence flag.
        parcel.writeString(name)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        val hasSubEvent = this.hasSubEvent
        if (hasSubEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: false is written as 1,0, true as 1,1 and null as a single
            // 0.
            parcel.writeInt(if (hasSubEvent) 1 else 0)
        }
        val point = this.point
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point)
        }
        parcel.writeString(desc)
        parcel.writeString(validity)
        parcel.writeString(tnc)
        parcel.writeString(imageUrl)
        val subEventsColumn = this.subEventsColumn
        if (subEventsColumn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subEventsColumn)
        }
        parcel.writeString(seFirstColumn)
        parcel.writeString(seSecondColumn)
        val subCategory = this.subCategory
        if (subCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategory)
        }
        // is_unlocked is non-null, so it is a single int with no flag.
        parcel.writeInt(if (is_unlocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Events> {
        override fun createFromParcel(parcel: Parcel): Events {
            // The flag read runs before the value read, in the same order the writer used; a 0
            // flag means no value follows.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val subEvents: ArrayList<SubEvents>?
            if (parcel.readInt() == 0) {
                subEvents = null
            } else {
                val size = parcel.readInt()
                subEvents = ArrayList(size)
                var index = 0
                // Reads exactly size entries. Each SubEvents.CREATOR call consumes only what
                // SubEvents.writeToParcel wrote, which keeps the parcel aligned for name.
                while (index != size) {
                    subEvents.add(SubEvents.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val name = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val hasSubEvent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val point = if (parcel.readInt() == 0) null else parcel.readInt()
            val desc = parcel.readString()
            val validity = parcel.readString()
            val tnc = parcel.readString()
            val imageUrl = parcel.readString()
            val subEventsColumn = if (parcel.readInt() == 0) null else parcel.readInt()
            val seFirstColumn = parcel.readString()
            val seSecondColumn = parcel.readString()
            val subCategory = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero int reads back as true.
            val isUnlocked = parcel.readInt() != 0
            // Arguments are positional, so they must follow the constructor's parameter order, not
            // the order of reads.
            return Events(id, subEvents, name, createdAt, updatedAt, hasSubEvent, point, desc, validity, tnc,
                    imageUrl, subEventsColumn, seFirstColumn, seSecondColumn, subCategory, isUnlocked)
        }

        override fun newArray(size: Int): Array<Events?> {
            return arrayOfNulls(size)
        }
    }

}
