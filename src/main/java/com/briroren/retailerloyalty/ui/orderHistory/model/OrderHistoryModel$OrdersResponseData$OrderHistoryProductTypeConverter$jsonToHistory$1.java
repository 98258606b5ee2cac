package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for OrderDetail. Subclassing TypeToken keeps the type argument available at
 * runtime.
 */
public final class OrderHistoryModel$OrdersResponseData$OrderHistoryProductTypeConverter$jsonToHistory$1 extends TypeToken<OrderHistoryModel.OrdersResponseData.Product.OrderDetail> {
}
