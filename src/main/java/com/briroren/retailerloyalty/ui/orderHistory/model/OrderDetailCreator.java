/*
 * Rebuilds an OrderDetail field by field from one parcel. Each nested status is handed to
 * OrderStatus.CREATOR, which continues reading at the same position, so every later field depends
 * on the earlier reads consuming exactly what was written.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Reads an OrderDetail in the order writeToParcel writes it. */
public final class OrderDetailCreator implements Parcelable.Creator<OrderHistoryModel.OrdersResponseData.Product.OrderDetail> {
    @Override
    public OrderHistoryModel.OrdersResponseData.Product.OrderDetail createFromParcel(Parcel in) {
        String address = in.readString();
        String contactNo = in.readString();
        String createdAt = in.readString();
        String deliveryDate = in.readString();
        // Nullable ints are written as a flag int, followed by the value only when the flag is
        // non-zero.
        Integer id = in.readInt() == 0 ? null : in.readInt();
        String orderDatetime = in.readString();
        List<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus> statuses = null;
        // The status list has its own flag (0 means null) followed by a count; a count of 0 yields
        // an empty list, not null.
        if (in.readInt() != 0) {
            int n = in.readInt();
            statuses = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                // Each status is read in place, so if the nested creator reads more or less than
                // its writer wrote, status, updatedAt, user and zohoChallanId are misread.
                statuses.add(OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus.CREATOR.createFromParcel(in));
            }
        }
        String status = in.readString();
        String updatedAt = in.readString();
        Integer user = in.readInt() == 0 ? null : in.readInt();
        // Same flag scheme, but the value after a non-zero flag is read as a long.
        Long zohoChallanId = in.readInt() == 0 ? null : in.readLong();
        return new OrderHistoryModel.OrdersResponseData.Product.OrderDetail(address, contactNo, createdAt, deliveryDate, id,
                orderDatetime, statuses, status, updatedAt, user, zohoChallanId);
    }

    @Override
    public OrderHistoryModel.OrdersResponseData.Product.OrderDetail[] newArray(int size) {
        return new OrderHistoryModel.OrdersResponseData.Product.OrderDetail[size];
    }
}
