package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for AvailableOrderStatus. Subclassing TypeToken keeps the type argument
 * available at runtime.
 */
public final class OrderHistoryModel$OrdersResponseData$OrderHistoryStatusTypeConverter$jsonToStatus$1 extends TypeToken<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus> {
}
