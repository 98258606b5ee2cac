/*
 * Room insertion adapter writing Product objects into ordered_products. bind fills nine slots in
 * the column order of the INSERT: absent strings and numbers become SQL NULL, numbers are bound as
 * longs, and the order detail is stored as a Gson JSON string. INSERT OR REPLACE replaces a
 * conflicting row instead of failing.
 */
package app.order.db;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderDetailConverter;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderedProductInsertAdapter extends EntityInsertionAdapter {
    /**
     * Held only to reach the DAO's converter field.
     */
    public final OrderedProductDaoImpl dao;

    public OrderedProductInsertAdapter(OrderedProductDaoImpl dao, AppDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Backticks quote each column; `order` needs them because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `ordered_products` (`created_at`,`event`,`id`,`image_url`,`loyalty_code`,`name`,`order`,`quantity`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    // Binds the product's columns to the statement, the order detail as JSON
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Objects of any other type fail with a ClassCastException.
        OrderHistoryModel.OrdersResponseData.Product value = (OrderHistoryModel.OrdersResponseData.Product) o;
        if (value.getCreatedAt() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCreatedAt());
        }

        if (value.getEvent() == null) {
            stmt.bindNull(2);
        } else {
            // Integer columns are bound through intValue as longs; the same holds for slots 3, 5
            // and 8.
            stmt.bindLong(2, value.getEvent().intValue());
        }

        if (value.getId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getId().intValue());
        }

        if (value.getImageUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getImageUrl());
        }

        if (value.getLoyaltyCode() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getLoyaltyCode().intValue());
        }

        if (value.getName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getName());
        }

        OrderDetailConverter converter = this.dao.converter;
        OrderHistoryModel.OrdersResponseData.Product.OrderDetail order = value.getOrder();
        // getClass here only throws if the DAO's converter is null; the JSON comes from a fresh
        // Gson below.
        converter.getClass();
        // Unlike the other columns, a null order is never stored as NULL; the insert throws
        // instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "value");
        // The JSON written here is what the query callable later parses back with
        // OrderDetailConverter.fromJson.
        String json = (new Gson()).toJson((Object) order);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        stmt.bindString(7, json);
        if (value.getQuantity() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getQuantity().intValue());
        }

        if (value.getUpdatedAt() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getUpdatedAt());
        }

    }
}
