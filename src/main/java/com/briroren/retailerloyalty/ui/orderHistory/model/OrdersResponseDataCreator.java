/*
 * Rebuilds one page of order history from a parcel: a count, the products, the paging numbers and
 * the statuses an order can take.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Reads an OrdersResponseData in the order writeToParcel writes it. */
public final class OrdersResponseDataCreator implements Parcelable.Creator<OrderHistoryModel.OrdersResponseData> {
    @Override
    public OrderHistoryModel.OrdersResponseData createFromParcel(Parcel in) {
        Integer count = in.readInt() == 0 ? null : in.readInt();
        // Each list starts with a flag (0 means null), then a size, then that many elements, each
        // read in place by the element type's CREATOR.
        List<OrderHistoryModel.OrdersResponseData.Product> products = null;
        if (in.readInt() != 0) {
            int n = in.readInt();
            products = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                products.add(OrderHistoryModel.OrdersResponseData.Product.CREATOR.createFromParcel(in));
            }
        }
        // next and pageSize come after the whole product list, so every product must read back
        // exactly what it wrote.
        Integer next = in.readInt() == 0 ? null : in.readInt();
        Integer pageSize = in.readInt() == 0 ? null : in.readInt();
        // Statuses come last; a list written with a non-zero flag and size 0 comes back empty, not
        // null.
        List<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus> statuses = null;
        if (in.readInt() != 0) {
            int n = in.readInt();
            statuses = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                statuses.add(OrderHistoryModel.OrdersResponseData.AvailableOrderStatus.CREATOR.createFromParcel(in));
            }
        }
        return new OrderHistoryModel.OrdersResponseData(count, products, next, pageSize, statuses);
    }

    @Override
    public OrderHistoryModel.OrdersResponseData[] newArray(int size) {
        return new OrderHistoryModel.OrdersResponseData[size];
    }
}
