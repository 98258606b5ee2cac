/*
 * Holds one page of reward sub categories as Gson parses it: a total count, a page size and a next
 * marker that nextPage turns into a number for paging. The page and each SubCategoryItems entry
 * are Parcelable, and each class reads its fields in the order it wrote them. The page hands every
 * entry to the entry's own methods, so the nested layout stays in step.
 */
package com.briroren.retailerloyalty.ui.main.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetRewardCategoryModel(
    @SerializedName("count")
    var count: Int,
    @SerializedName("sub_categories")
    var subCategories: MutableList<SubCategoryItems>,
    @SerializedName("next")
    var next: String,
    @SerializedName("page_size")
    var pageSize: Int
) : Parcelable {

    /** The categories of this page. */
    val data: MutableList<SubCategoryItems>
        get() = subCategories

    /** The next page number, or null on the last page. */
    val nextPage: Int?
        get() = (next as String?)?.toIntOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(parcel, flags)
        }
        // next is stored as text as it is, and nextPage parses it when read. For example, "3"
        // gives 3, while "" or any non-numeric text gives null.
        parcel.writeString(next)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the unparceling factory by the name CREATOR, so the companion carries that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<GetRewardCategoryModel> {
        override fun createFromParcel(parcel: Parcel): GetRewardCategoryModel {
            val count = parcel.readInt()
            // Sub categories are written as a count followed by each item's own parcel data
            val size = parcel.readInt()
            val subCategories = ArrayList<SubCategoryItems>(size)
            repeat(size) {
                subCategories.add(SubCategoryItems.CREATOR.createFromParcel(parcel))
            }
            // next may be null on the last page, so an empty string stands in for it; nextPage stays null either way.
            val next = parcel.readString() ?: ""
            val pageSize = parcel.readInt()
            return GetRewardCategoryModel(count, subCategories, next, pageSize)
        }

        override fun newArray(size: Int): Array<GetRewardCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * page is the only field with no JSON key annotation, and it defaults to 0 when the
     * constructor omits it.
     */
    data class SubCategoryItems(
        @SerializedName("shot_desc")
        var shotDesc: String?,
        @SerializedName("image_url")
        var imageUrl: String?,
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String?,
        @SerializedName("created_at")
        var createdAt: String?,
        @SerializedName("updated_at")
        var updatedAt: String?,
        @SerializedName("category")
        var category: Int?,
        var page:Int? =0

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shotDesc)
            parcel.writeString(imageUrl)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            // Nullable ints are written as a presence flag followed by the value
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! re-reads the property checked just above, because a var property gets no
                // smart cast. For example, category 7 is written as 1 then 7, and null as a single
                // 0.
                parcel.writeInt(category!!)
            }
            if (page == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(page!!)
            }
        }

        override fun describeContents(): Int {
            return 0

        }

        companion object CREATOR : Parcelable.Creator<SubCategoryItems> {
            override fun createFromParcel(parcel: Parcel): SubCategoryItems {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // In each nullable pair the flag is read first, and the value is read only when
                // the flag is not 0, which keeps later reads aligned.
                return SubCategoryItems(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SubCategoryItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
