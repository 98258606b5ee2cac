/*
 * Wraps a list of reward items under the order_item key for Gson and makes it Parcelable.
 * writeToParcel and CREATOR.createFromParcel must touch the parcel in the same order: first the
 * list size, then each item through the item type's own parcel methods.
 */
package com.briroren.retailerloyalty.ui.main.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForOrderParsingModel(
    @SerializedName("order_item")
    var orderItem: List<SubCategoryItemsModel.Items>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderItem.size)
        orderItem.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForOrderParsingModel> {
        override fun createFromParcel(parcel: Parcel): ForOrderParsingModel {
            // Items are written as a count followed by each item's own parcel data
            val size = parcel.readInt()
            // The list is presized to the count that was read, and a count of 0 gives an empty
            // list.
            val items = ArrayList<SubCategoryItemsModel.Items>(size)
            repeat(size) {
                items.add(SubCategoryItemsModel.Items.CREATOR.createFromParcel(parcel))
            }
            return ForOrderParsingModel(items)
        }

        override fun newArray(size: Int): Array<ForOrderParsingModel?> {
            return arrayOfNulls(size)
        }
    }
}
