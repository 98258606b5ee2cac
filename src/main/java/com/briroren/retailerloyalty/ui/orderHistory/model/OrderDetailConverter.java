package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.Gson;

/**
 * Room type converter of ordered_products.order: the order detail is kept as JSON text.
 */
public final class OrderDetailConverter {
    public static OrderHistoryModel.OrdersResponseData.Product.OrderDetail fromJson(String json) {
        return new Gson().fromJson(json,
                new OrderHistoryModel$OrdersResponseData$OrderHistoryProductTypeConverter$jsonToHistory$1().getType());
    }
}
