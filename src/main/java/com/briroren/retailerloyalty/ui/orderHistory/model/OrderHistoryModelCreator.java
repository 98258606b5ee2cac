/*
 * Rebuilds the top-level order history response from a parcel: nested data, an optional status
 * code and an optional success flag.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an OrderHistoryModel in the order writeToParcel writes it. */
public final class OrderHistoryModelCreator implements Parcelable.Creator<OrderHistoryModel> {
    @Override
    public OrderHistoryModel createFromParcel(Parcel in) {
        OrderHistoryModel.OrdersResponseData data = in.readInt() == 0 ? null : OrderHistoryModel.OrdersResponseData.CREATOR.createFromParcel(in);
        Integer status = in.readInt() == 0 ? null : in.readInt();
        // Two ints: a presence flag, then the value, where any non-zero value reads as true; flag
        // 1 then 0 gives false, and flag 0 gives null.
        Boolean success = in.readInt() == 0 ? null : in.readInt() != 0;
        return new OrderHistoryModel(data, status, success);
    }

    @Override
    public OrderHistoryModel[] newArray(int size) {
        return new OrderHistoryModel[size];
    }
}
