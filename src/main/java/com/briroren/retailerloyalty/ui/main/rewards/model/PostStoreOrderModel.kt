/*
 * Pairs an order timestamp with a list of event id and quantity items, keyed for Gson as
 * order_datetime and order_item. Both classes are Parcelable. Each createFromParcel reads fields
 * in the order its writeToParcel wrote them, and the order hands every item to OrderItem's own
 * methods.
 */
package com.briroren.retailerloyalty.ui.main.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostStoreOrderModel(
    @SerializedName("order_datetime")
    var orderDatetime: String,
    @SerializedName("order_item")
    var orderItem: MutableList<OrderItem>
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderDatetime)
        parcel.writeInt(orderItem.size)
        orderItem.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostStoreOrderModel> {
        override fun createFromParcel(parcel: Parcel): PostStoreOrderModel {
            // The !! expects the writer to have stored a non-null string; a null read here throws
            // NullPointerException.
            val orderDatetime = parcel.readString()!!
            // Order items are written as a count followed by each item's own parcel data
            val size = parcel.readInt()
            val orderItem = ArrayList<OrderItem>(size)
            repeat(size) {
                orderItem.add(OrderItem.CREATOR.createFromParcel(parcel))
            }
            return PostStoreOrderModel(orderDatetime, orderItem)
        }

        override fun newArray(size: Int): Array<PostStoreOrderModel?> {
            return arrayOfNulls(size)
        }
    }

    data class OrderItem(
        @SerializedName("event_id")
        var eventId: Int,
        @SerializedName("quantity")
        var quantity: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventId)
            parcel.writeInt(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // These are two plain ints with no presence flag, read as eventId then quantity to
                // match writeToParcel. Swapping the reads would silently exchange the two values.
                return OrderItem(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
