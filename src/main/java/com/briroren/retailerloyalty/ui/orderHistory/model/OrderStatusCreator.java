/*
 * Rebuilds one entry of an order's status history from a parcel.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an OrderStatus in the order writeToParcel writes it. */
public final class OrderStatusCreator implements Parcelable.Creator<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus> {
    @Override
    public OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus createFromParcel(Parcel in) {
        String createdAt = in.readString();
        // A flag int of 0 means null; otherwise the int that follows is the value.
        Integer id = in.readInt() == 0 ? null : in.readInt();
        Integer order = in.readInt() == 0 ? null : in.readInt();
        // The last string is read as a constructor argument, after createdAt, id and order have
        // been consumed, so it must be the fourth value in the parcel.
        return new OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus(createdAt, id, order, in.readString());
    }

    @Override
    public OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus[] newArray(int size) {
        return new OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus[size];
    }
}
