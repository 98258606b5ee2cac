/*
 * Gson TypeToken capturing the nested AvailableOrderStatus type for its runtime Type.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.reflect.TypeToken;

public final class OrderHistoryStatusJsonType extends TypeToken<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus> {
}
