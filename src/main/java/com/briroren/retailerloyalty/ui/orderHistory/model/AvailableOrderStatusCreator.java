/*
 * Rebuilds an AvailableOrderStatus from a parcel as a nullable id followed by a string.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AvailableOrderStatus in the order writeToParcel writes it. */
public final class AvailableOrderStatusCreator implements Parcelable.Creator<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus> {
    @Override
    public OrderHistoryModel.OrdersResponseData.AvailableOrderStatus createFromParcel(Parcel in) {
        // An int flag comes before the id: 0 means null and nothing follows, while any other flag
        // is followed by the id itself.
        Integer id = in.readInt() == 0 ? null : in.readInt();
        return new OrderHistoryModel.OrdersResponseData.AvailableOrderStatus(id, in.readString());
    }

    @Override
    public OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] newArray(int size) {
        return new OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[size];
    }
}
