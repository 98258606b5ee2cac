/*
 * Holds one page of sub-category reward items, filled from JSON by Gson using the serialized
 * names, and passes that page between Android components through a Parcel. The outer writer puts
 * count first, then the item list as a size followed by each item's own fields, then next and
 * pageSize. Each CREATOR must read fields in exactly the order its writer wrote them, because a
 * Parcel has no field names.
 */
package com.briroren.retailerloyalty.ui.main.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubCategoryItemsModel(
    @SerializedName("count") var count: Int,
    @SerializedName("items") var items: List<Items>,
    @SerializedName("next") var next: String,
    @SerializedName("page_size") var pageSize: Int
) : Parcelable {
    /** The items of this page. */
    val data: List<Items>
        get() = items

    /** The next page number, or null on the last page. */
    val nextPage: Int?
        get() = (next as String?)?.toIntOrNull()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(count)
        // The size goes before the items so the reader knows how many items to rebuild.
        writeInt(items.size)
        for (target in items) {
            // Items are written inline into the same parcel, so the outer creator must call
            // Items.CREATOR directly rather than a typed-parcelable reader.
            target.writeToParcel(out, flags)
        }
        writeString(next)
        writeInt(pageSize)
    }

    data class Items(
        @SerializedName("detail") var detail: String?,
        @SerializedName("icon_url") var iconUrl: String?,
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String?,
        @SerializedName("point") var point: Int? = 0,
        @SerializedName("sub_category_id") var subCategoryId: Int,
        var page: Int? = 0,
        var userPoints:Int? = 0,
        var isChecked: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Nullable ints are written as a presence flag (0 or 1) followed by the value
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(detail)
            writeString(iconUrl)
            writeInt(id)
            writeString(name)
            val pointValue = point
            if (pointValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pointValue)
            }
            writeInt(subCategoryId)
            val pageValue = page
            if (pageValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pageValue)
            }
            val userPointsValue = userPoints
            if (userPointsValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userPointsValue)
            }
            // isChecked is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Items> {
                override fun createFromParcel(source: Parcel) = with(source) {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order. For a nullable int, the flag is read first: a point of 5 was written
                    // as 1, 5 and reads back 5, while a null point was written as 0 alone and
                    // reads back null without using a second int.
                    Items(
                        readString(), readString(), readInt(), readString(),
                        if (readInt() == 0) null else readInt(), readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(), readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Items?>(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubCategoryItemsModel> {
            override fun createFromParcel(source: Parcel) = with(source) {
                SubCategoryItemsModel(
                    readInt(), MutableList(readInt()) { Items.CREATOR.createFromParcel(source) }, readString() ?: "", readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SubCategoryItemsModel?>(size)
        }
    }
}
