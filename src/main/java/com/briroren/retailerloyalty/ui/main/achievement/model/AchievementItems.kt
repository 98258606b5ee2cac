/*
 * Carries one achievement record, mapped from JSON keys by Gson's SerializedName, and lets Android
 * pass it between components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them. Nested Events are written inline through their own Parcelable
 * code. CREATOR is how Android rebuilds instances and arrays.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AchievementItems(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("shot_desc")
    var shotDesc: String?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("layout_type")
    var layoutType: Int?,
    @SerializedName("events")
    var events: List<Events>?,
    @SerializedName("is_unlocked")
    var is_unlocked: Boolean?
) : Parcelable {
    // Nullable values are written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count is written before the elements, so the loop reads exactly that many
            // Events; two events are stored as 1, 2, event, event.
            val size = parcel.readInt()
            val list = ArrayList<Events>(size)
            var index = 0
            while (index != size) {
                list.add(Events.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Write order must match the Parcel constructor field for field; swapping or adding a field on
     * one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(imageUrl)
        parcel.writeString(shotDesc)
        // Copying the var property to a local lets Kotlin smart-cast it to non-null for writeInt.
        val category = category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
        val layoutType = layoutType
        if (layoutType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(layoutType)
        }
        val events = events
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                // Each event writes itself straight into this parcel, so Events must read back
                // exactly the bytes it writes here.
                event.writeToParcel(parcel, flags)
            }
        }
        val isUnlocked = is_unlocked
        if (isUnlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUnlocked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementItems> {
        override fun createFromParcel(parcel: Parcel): AchievementItems {
            return AchievementItems(parcel)
        }

        /**
         * Android uses this to build typed arrays when unparcelling arrays of this class.
         */
        override fun newArray(size: Int): Array<AchievementItems?> {
            return arrayOfNulls(size)
        }
    }
}
