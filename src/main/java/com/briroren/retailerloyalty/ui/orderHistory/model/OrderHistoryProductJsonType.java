/*
 * Gson TypeToken capturing the nested OrderDetail type for its runtime Type.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import com.google.gson.reflect.TypeToken;

public final class OrderHistoryProductJsonType extends TypeToken<OrderHistoryModel.OrdersResponseData.Product.OrderDetail> {
}
