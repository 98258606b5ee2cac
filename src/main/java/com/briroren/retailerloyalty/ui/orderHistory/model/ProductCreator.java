/*
 * Rebuilds one ordered product from a parcel, including its order, which is read inline through
 * OrderDetail.CREATOR.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Product in the order writeToParcel writes it. */
public final class ProductCreator implements Parcelable.Creator<OrderHistoryModel.OrdersResponseData.Product> {
    @Override
    public OrderHistoryModel.OrdersResponseData.Product createFromParcel(Parcel in) {
        String createdAt = in.readString();
        // Nullable ints here use a flag int, 0 for null, followed by the value otherwise.
        Integer event = in.readInt() == 0 ? null : in.readInt();
        Integer id = in.readInt() == 0 ? null : in.readInt();
        String imageUrl = in.readString();
        Integer loyaltyCode = in.readInt() == 0 ? null : in.readInt();
        String name = in.readString();
        // A zero flag means no nested order at all; otherwise OrderDetail.CREATOR reads it from
        // the current position, and quantity and updatedAt follow after it.
        OrderHistoryModel.OrdersResponseData.Product.OrderDetail order = in.readInt() == 0 ? null
                : OrderHistoryModel.OrdersResponseData.Product.OrderDetail.CREATOR.createFromParcel(in);
        Integer quantity = in.readInt() == 0 ? null : in.readInt();
        String updatedAt = in.readString();
        return new OrderHistoryModel.OrdersResponseData.Product(createdAt, event, id, imageUrl, loyaltyCode, name, order, quantity, updatedAt);
    }

    @Override
    public OrderHistoryModel.OrdersResponseData.Product[] newArray(int size) {
        return new OrderHistoryModel.OrdersResponseData.Product[size];
    }
}
