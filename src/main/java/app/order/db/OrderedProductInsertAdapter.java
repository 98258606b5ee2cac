package app.order.db;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderDetailConverter;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import w1.j_2;

/**
 * Writes one Product per row into ordered_products; parameter positions 1 to 9 follow the column
 * list in c().
 */
public final class OrderedProductInsertAdapter extends s1.d_2 {
    public final OrderedProductDaoImpl dao;

    public OrderedProductInsertAdapter(OrderedProductDaoImpl dao, AppDatabase database) {
        super(database, 1);
        this.dao = dao;
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE: a row whose key already exists is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `ordered_products` (`created_at`,`event`,`id`,`image_url`,`loyalty_code`,`name`,`order`,`quantity`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    // Binds the product's columns to the statement, the order detail as JSON
    @Override
    public final void e(j_2 stmt, Object o) {
        OrderHistoryModel.OrdersResponseData.Product value = (OrderHistoryModel.OrdersResponseData.Product) o;
        if (value.getCreatedAt() == null) {
            stmt.E(1);
        } else {
            stmt.t(1, value.getCreatedAt());
        }

        // Integer fields are checked for null before intValue(), which would throw on a null
        // Integer.
        if (value.getEvent() == null) {
            stmt.E(2);
        } else {
            stmt.a0(2, value.getEvent().intValue());
        }

        if (value.getId() == null) {
            stmt.E(3);
        } else {
            stmt.a0(3, value.getId().intValue());
        }

        if (value.getImageUrl() == null) {
            stmt.E(4);
        } else {
            stmt.t(4, value.getImageUrl());
        }

        if (value.getLoyaltyCode() == null) {
            stmt.E(5);
        } else {
            stmt.a0(5, value.getLoyaltyCode().intValue());
        }

        if (value.getName() == null) {
            stmt.E(6);
        } else {
            stmt.t(6, value.getName());
        }

        // Order detail is stored as JSON text. OrderedProductQueryCallable reads it back through
        // OrderDetailConverter.fromJson.
        OrderDetailConverter converter = this.dao.converter;
        OrderHistoryModel.OrdersResponseData.Product.OrderDetail order = value.getOrder();
        converter.getClass();
        x7.b_2.r(order, "value");
        String json = (new Gson()).toJson((Object) order);
        x7.b_2.q(json, "Gson().toJson(value)");
        stmt.t(7, json);
        // quantity takes the same null branch as the other Integer fields before unboxing.
        if (value.getQuantity() == null) {
            stmt.E(8);
        } else {
            stmt.a0(8, value.getQuantity().intValue());
        }

        if (value.getUpdatedAt() == null) {
            stmt.E(9);
        } else {
            stmt.t(9, value.getUpdatedAt());
        }

    }
}
