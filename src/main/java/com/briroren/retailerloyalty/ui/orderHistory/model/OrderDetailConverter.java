/*
 * Turns a stored JSON string back into an OrderDetail.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.Gson;

/**
 * Stores an ordered product's order (with its status history) as JSON in the `order` column.
 */
public final class OrderDetailConverter {

    public static OrderHistoryModel.OrdersResponseData.Product.OrderDetail fromJson(String json) {
        // A null string gives null without reaching Gson; each call builds a new Gson instance.
        return json == null ? null : new Gson().fromJson(json, OrderHistoryModel.OrdersResponseData.Product.OrderDetail.class);
    }
}
