/*
 * Holds an order-history response parsed from JSON and passed between Android components as a
 * Parcelable tree: a top-level wrapper with the response data, a status code and a success flag,
 * then a page of products with their available statuses, and for each product its order detail and
 * that order's status entries. Gson fills the private fields from the JSON keys named in
 * @SerializedName, and the constructors can also build instances directly. Each writeToParcel
 * writes its fields in a fixed order and calls the writeToParcel of its children, so one call on
 * the top object flattens the whole tree. Nullable numbers and nested objects are preceded by an
 * int presence flag, while strings are written bare. The CREATOR of each type has to read back in
 * exactly the order its writeToParcel writes, and every type compares, hashes and prints by the
 * values of all its fields.
 */
package com.briroren.retailerloyalty.ui.orderHistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

/**
 * Root of the tree. Its writeToParcel starts the nested write of responseData, and its equals and
 * hashCode reach every nested field through the children's own methods.
 */
public final class OrderHistoryModel implements Parcelable {

    /**
     * May be null, for example when the key is missing from the JSON. Every method in this class
     * checks for null before touching it.
     */
    @SerializedName(value = "ResponseData")
    private OrdersResponseData responseData;
    @SerializedName(value = "ResponseStatus")
    private Integer responseStatus;
    @SerializedName(value = "success")
    private Boolean success;

    /**
     * Stores the three references exactly as given, with no copying or validation, so any of them
     * may be null.
     */
    public OrderHistoryModel(OrdersResponseData responseData, Integer responseStatus, Boolean success) {
        this.responseData = responseData;
        this.responseStatus = responseStatus;
        this.success = success;
    }

    /**
     * Returns the stored reference itself, so a caller changing the nested lists changes this
     * object too.
     */
    public final OrdersResponseData getResponseData() {
        return responseData;
    }

    public final Boolean getSuccess() {
        return success;
    }

    /**
     * Layout is a presence int followed by the value for responseData, then for responseStatus,
     * then for success. With all three null the parcel gets exactly three ints: 0, 0, 0.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Rejects a null Parcel before anything is written, so a failed call never leaves a
        // half-written record.
        Intrinsics.checkNotNullParameter(out, "out");
        if (responseData == null) {
            out.writeInt(0);
        } else {
            // The flag 1 must come before the nested payload so the reader knows whether a payload
            // follows. Writing the payload without it would shift every later read.
            out.writeInt(1);
            responseData.writeToParcel(out, flags);
        }
        if (responseStatus == null) {
            out.writeInt(0);
        } else {
            // Only a non-null status reaches the helper, passed with the flag 1. A null status is
            // recorded as the single int 0.
            StringUtils.writeIntWithFlag(out, 1, responseStatus);
        }
        if (success == null) {
            out.writeInt(0);
        } else {
            // Only a non-null success reaches a_2.v, passed along with the flag 1. A null success
            // is recorded as the single int 0.
            a_2.v(out, 1, success);
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all three fields with Intrinsics.areEqual, which is null-safe: two nulls match, and
     * null against a value does not. Comparing responseData recurses into
     * OrdersResponseData.equals and so down the whole tree.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryModel)) {
            return false;
        }
        OrderHistoryModel orderHistoryModel = (OrderHistoryModel) other;
        if (!Intrinsics.areEqual(responseData, orderHistoryModel.responseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseStatus, orderHistoryModel.responseStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(success, orderHistoryModel.success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrdersResponseData ordersResponseData = responseData;
        // The hash is folded with a multiplier of 31, and a null field contributes 0. Example:
        // responseData null, responseStatus 200, success null gives (0*31 + 200)*31 + 0 = 6200.
        int hashCode = (ordersResponseData == null ? 0 : responseData.hashCode()) * 31;
        Integer num = responseStatus;
        int hashCode2 = (hashCode + (num == null ? 0 : responseStatus.hashCode())) * 31;
        Boolean bool = success;
        return hashCode2 + (bool == null ? 0 : success.hashCode());
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, so the output shows the whole tree,
        // every product included.
        return "OrderHistoryModel(responseData=" + responseData + ", responseStatus=" + responseStatus + ", success=" + success + ")";
    }

    /**
     * Page-level payload: the count, the product items, the next and page_size numbers, and the
     * list of statuses the response offers.
     */
    public static final class OrdersResponseData implements Parcelable {

        /**
         * Android looks up this static field named CREATOR to rebuild instances. It must read
         * count, products, next, pageSize and availableStatus in the same order and flag format
         * that writeToParcel uses.
         */
        public static final Parcelable.Creator<OrdersResponseData> CREATOR = new OrdersResponseDataCreator();

        @SerializedName(value = "count")
        private Integer count;
        /**
         * The JSON key is "items" but the field is products, so renaming either side breaks Gson
         * mapping silently, leaving the field null.
         */
        @SerializedName(value = "items")
        private List<Product> products;
        @SerializedName(value = "next")
        private Integer next;
        @SerializedName(value = "page_size")
        private Integer pageSize;
        /**
         * The JSON key is "statuses" and the field is availableStatus, so keep the annotation in
         * step with the server key, not with the field name.
         */
        @SerializedName(value = "statuses")
        private List<AvailableOrderStatus> availableStatus;

        /**
         * The parameter names follow the JSON keys (items, statuses), while the fields use the
         * Java names. Lists are stored by reference, not copied.
         */
        public OrdersResponseData(Integer count, List<Product> items, Integer next, Integer pageSize, List<AvailableOrderStatus> statuses) {
            this.count = count;
            this.products = items;
            this.next = next;
            this.pageSize = pageSize;
            this.availableStatus = statuses;
        }

        /**
         * Returned as a raw List holding the same reference as the field, so callers cast elements
         * to AvailableOrderStatus themselves.
         */
        public final List getAvailableStatus() {
            return availableStatus;
        }

        public final Integer getNext() {
            return next;
        }

        /**
         * Raw List of Product, the same reference as the field, and null when the response had no
         * items.
         */
        public final List getProducts() {
            return products;
        }

        /**
         * Writes count, products, next, pageSize and availableStatus in that order. Example: count
         * null and two products gives 0, then 1, 2, then the two product payloads, before next is
         * written.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            if (count == null) {
                out.writeInt(0);
            } else {
                StringUtils.writeIntWithFlag(out, 1, count);
            }
            if (products == null) {
                out.writeInt(0);
            } else {
                // A present list is written as the flag 1, its size, then each element, so an
                // empty list becomes just 1, 0. There is no flag per element, so every element
                // must be non-null when this runs.
                out.writeInt(1);
                out.writeInt(products.size());
                for (Product items : products) {
                    items.writeToParcel(out, flags);
                }
            }
            if (next == null) {
                out.writeInt(0);
            } else {
                StringUtils.writeIntWithFlag(out, 1, next);
            }
            if (pageSize == null) {
                out.writeInt(0);
            } else {
                StringUtils.writeIntWithFlag(out, 1, pageSize);
            }
            if (availableStatus == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(availableStatus.size());
                // Each status writes its own id flag and name, in the format described in
                // AvailableOrderStatus.writeToParcel.
                for (AvailableOrderStatus statuses : availableStatus) {
                    statuses.writeToParcel(out, flags);
                }
            }
        }

        /**
         * One selectable status, made of a numeric id and a display name, both nullable.
         */
        public static final class AvailableOrderStatus implements Parcelable {

            public static final Parcelable.Creator<AvailableOrderStatus> CREATOR = new AvailableOrderStatusCreator();

            @SerializedName(value = "id")
            private Integer id;
            @SerializedName(value = "name")
            private String name;

            /**
             * Stores both values as given; null is allowed for each.
             */
            public AvailableOrderStatus(Integer id, String name) {
                this.id = id;
                this.name = name;
            }

            public final Integer getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                // The identity check is a shortcut; the field checks below give the same answer
                // for the same object.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AvailableOrderStatus)) {
                    return false;
                }
                AvailableOrderStatus availableOrderStatus = (AvailableOrderStatus) other;
                // Null-safe comparison of id first, then name. Both must match for equality.
                if (!Intrinsics.areEqual(id, availableOrderStatus.id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(name, availableOrderStatus.name)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer num = id;
                // Example: id 2 and name null gives 2*31 + 0 = 62, because Integer.hashCode of 2
                // is 2.
                int hashCode = (num == null ? 0 : id.hashCode()) * 31;
                String str = name;
                return hashCode + (str == null ? 0 : name.hashCode());
            }

            @Override
            public final String toString() {
                return "AvailableOrderStatus(id=" + id + ", name=" + name + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // A present id is written as 1 followed by its value; a missing one as a single 0.
                int i = 0;
                if (id != null) {
                    i = id;
                    out.writeInt(1);
                }
                out.writeInt(i);
                // The name is written bare because Parcel.writeString accepts null itself, so no
                // presence flag is needed for strings.
                out.writeString(name);
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Lists are compared with List.equals, element by element in order, so the same products
         * in a different order are not equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrdersResponseData)) {
                return false;
            }
            OrdersResponseData ordersResponseData = (OrdersResponseData) other;
            if (!Intrinsics.areEqual(count, ordersResponseData.count)) {
                return false;
            }
            if (!Intrinsics.areEqual(products, ordersResponseData.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(next, ordersResponseData.next)) {
                return false;
            }
            if (!Intrinsics.areEqual(pageSize, ordersResponseData.pageSize)) {
                return false;
            }
            if (!Intrinsics.areEqual(availableStatus, ordersResponseData.availableStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer num = count;
            // Five-field fold with a multiplier of 31. Example: all fields null except an empty
            // products list, whose List hashCode is 1, gives 0, then 31, then 961, then 29791, and
            // the final result is 29791.
            int hashCode = (num == null ? 0 : count.hashCode()) * 31;
            List<Product> list = products;
            int hashCode2 = (hashCode + (list == null ? 0 : products.hashCode())) * 31;
            Integer num2 = next;
            int hashCode3 = (hashCode2 + (num2 == null ? 0 : next.hashCode())) * 31;
            Integer num3 = pageSize;
            int hashCode4 = (hashCode3 + (num3 == null ? 0 : pageSize.hashCode())) * 31;
            List<AvailableOrderStatus> list2 = availableStatus;
            return hashCode4 + (list2 == null ? 0 : availableStatus.hashCode());
        }

        @Override
        public final String toString() {
            // The lists print through List.toString, which calls each element's toString.
            return "OrdersResponseData(count=" + count + ", products=" + products + ", next=" + next + ", pageSize=" + pageSize + ", availableStatus=" + availableStatus + ")";
        }

        /**
         * One ordered line item: product data, a nested OrderDetail, and timestamps kept as raw
         * strings from the JSON, with no date parsing here.
         */
        public static final class Product implements Parcelable {
            @SerializedName(value = "created_at")
            private String createdAt;
            @SerializedName(value = "event")
            private Integer event;
            @SerializedName(value = "id")
            private Integer id;
            /**
             * The key "image_url" maps to imageUrl; the value is kept exactly as received.
             */
            @SerializedName(value = "image_url")
            private String imageUrl;
            @SerializedName(value = "loyalty_code")
            private Integer loyaltyCode;
            @SerializedName(value = "name")
            private String name;
            /**
             * A nested object, unlike the Integer named order inside OrderStatus. Null means no
             * detail came with the item.
             */
            @SerializedName(value = "order")
            private OrderDetail order;
            @SerializedName(value = "quantity")
            private Integer quantity;
            @SerializedName(value = "updated_at")
            private String updatedAt;

            /**
             * Parameter names keep the JSON snake_case spelling, and arguments are stored in
             * declaration order without checks.
             */
            public Product(String createdAt, Integer event, Integer id, String image_url, Integer loyalty_code, String name, OrderDetail order, Integer quantity, String updated_at) {
                this.createdAt = createdAt;
                this.event = event;
                this.id = id;
                this.imageUrl = image_url;
                this.loyaltyCode = loyalty_code;
                this.name = name;
                this.order = order;
                this.quantity = quantity;
                this.updatedAt = updated_at;
            }

            public final String getCreatedAt() {
                return createdAt;
            }

            public final Integer getEvent() {
                return event;
            }

            public final Integer getId() {
                return id;
            }

            public final String getImageUrl() {
                return imageUrl;
            }

            public final Integer getLoyaltyCode() {
                return loyaltyCode;
            }

            public final String getName() {
                return name;
            }

            /**
             * May be null; callers need to check it before reading the address, the status or the
             * status list.
             */
            public final OrderDetail getOrder() {
                return order;
            }

            public final Integer getQuantity() {
                return quantity;
            }

            public final String getUpdatedAt() {
                return updatedAt;
            }

            @Override
            public final String toString() {
                // Copies each field into a local and then concatenates them, so the nested order
                // prints through OrderDetail.toString.
                String str = createdAt;
                Integer num = event;
                Integer num2 = id;
                String str2 = imageUrl;
                Integer num3 = loyaltyCode;
                String str3 = name;
                OrderDetail orderDetail = order;
                Integer num4 = quantity;
                String str4 = updatedAt;
                return "Product(createdAt=" + str + ", event=" + num + ", id=" + num2 + ", imageUrl=" + str2 + ", loyaltyCode=" + num3 + ", name=" + str3 + ", order=" + orderDetail + ", quantity=" + num4 + ", updatedAt=" + str4 + ")";
            }

            /**
             * Writes in field declaration order: createdAt, event, id, imageUrl, loyaltyCode,
             * name, order, quantity, updatedAt. Strings go in bare, and Integers and the nested
             * order get a presence flag first.
             */
            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(createdAt);
                if (event == null) {
                    out.writeInt(0);
                } else {
                    // A present event goes with the flag 1 to the same helper the outer types use;
                    // null becomes the single int 0.
                    StringUtils.writeIntWithFlag(out, 1, event);
                }
                if (id == null) {
                    out.writeInt(0);
                } else {
                    StringUtils.writeIntWithFlag(out, 1, id);
                }
                out.writeString(imageUrl);
                if (loyaltyCode == null) {
                    out.writeInt(0);
                } else {
                    StringUtils.writeIntWithFlag(out, 1, loyaltyCode);
                }
                out.writeString(name);
                if (order == null) {
                    out.writeInt(0);
                } else {
                    // The flag 1 is followed by the whole OrderDetail payload, status list
                    // included, written inside this product's record.
                    out.writeInt(1);
                    order.writeToParcel(out, flags);
                }
                if (quantity == null) {
                    out.writeInt(0);
                } else {
                    StringUtils.writeIntWithFlag(out, 1, quantity);
                }
                // updatedAt is the last value written, so the reader must stop here before the
                // next product in the list begins.
                out.writeString(updatedAt);
            }

            /**
             * Delivery and contact data for one order, plus its history of status entries and a
             * Long identifier as the last field.
             */
            public static final class OrderDetail implements Parcelable {

                @SerializedName(value = "address")
                private String address;
                @SerializedName(value = "contact_no")
                private String contactNo;
                @SerializedName(value = "created_at")
                private String createdAt;
                @SerializedName(value = "delivery_date")
                private String deliveryDate;
                @SerializedName(value = "id")
                private Integer id;
                @SerializedName(value = "order_datetime")
                private String orderDatetime;
                @SerializedName(value = "order_statuses")
                private List<OrderStatus> orderStatuses;
                @SerializedName(value = "status")
                private String status;
                @SerializedName(value = "updated_at")
                private String updatedAt;
                @SerializedName(value = "user")
                private Integer user;
                /**
                 * Kept as a Long, not an Integer, so it is written with writeLong after its flag
                 * and not through the int helper.
                 */
                @SerializedName(value = "zoho_challan_id")
                private Long zohoChallanId;

                /**
                 * Eleven arguments stored in field order. The list argument is named statuses but
                 * is stored into orderStatuses.
                 */
                public OrderDetail(String address, String contact_no, String created_at, String delivery_date, Integer id, String order_datetime, List<OrderStatus> statuses, String status, String updated_at, Integer user, Long zoho_challan_id) {
                    this.address = address;
                    this.contactNo = contact_no;
                    this.createdAt = created_at;
                    this.deliveryDate = delivery_date;
                    this.id = id;
                    this.orderDatetime = order_datetime;
                    this.orderStatuses = statuses;
                    this.status = status;
                    this.updatedAt = updated_at;
                    this.user = user;
                    this.zohoChallanId = zoho_challan_id;
                }

                public final String getAddress() {
                    return address;
                }

                public final String getContactNo() {
                    return contactNo;
                }

                public final String getDeliveryDate() {
                    return deliveryDate;
                }

                /**
                 * Raw List of OrderStatus, returned by reference; null when the JSON lacked
                 * "order_statuses".
                 */
                public final List getOrderStatuses() {
                    return orderStatuses;
                }

                public final String getStatus() {
                    return status;
                }

                @Override
                public final int describeContents() {
                    return 0;
                }

                /**
                 * All eleven fields take part, so two details that differ only in one status entry
                 * or one timestamp string are not equal.
                 */
                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof OrderDetail)) {
                        return false;
                    }
                    OrderDetail orderDetail = (OrderDetail) other;
                    if (!Intrinsics.areEqual(address, orderDetail.address)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(contactNo, orderDetail.contactNo)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(createdAt, orderDetail.createdAt)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(deliveryDate, orderDetail.deliveryDate)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(id, orderDetail.id)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(orderDatetime, orderDetail.orderDatetime)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(orderStatuses, orderDetail.orderStatuses)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(status, orderDetail.status)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(updatedAt, orderDetail.updatedAt)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(user, orderDetail.user)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(zohoChallanId, orderDetail.zohoChallanId)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    String str = address;
                    // Eleven-field fold with a multiplier of 31. Int overflow wraps silently in
                    // Java, which is harmless here because only equality of the resulting hashes
                    // matters.
                    int hashCode = (str == null ? 0 : address.hashCode()) * 31;
                    String str2 = contactNo;
                    int hashCode2 = (hashCode + (str2 == null ? 0 : contactNo.hashCode())) * 31;
                    String str3 = createdAt;
                    int hashCode3 = (hashCode2 + (str3 == null ? 0 : createdAt.hashCode())) * 31;
                    String str4 = deliveryDate;
                    int hashCode4 = (hashCode3 + (str4 == null ? 0 : deliveryDate.hashCode())) * 31;
                    Integer num = id;
                    int hashCode5 = (hashCode4 + (num == null ? 0 : id.hashCode())) * 31;
                    String str5 = orderDatetime;
                    int hashCode6 = (hashCode5 + (str5 == null ? 0 : orderDatetime.hashCode())) * 31;
                    List<OrderStatus> list = orderStatuses;
                    int hashCode7 = (hashCode6 + (list == null ? 0 : orderStatuses.hashCode())) * 31;
                    String str6 = status;
                    int hashCode8 = (hashCode7 + (str6 == null ? 0 : status.hashCode())) * 31;
                    String str7 = updatedAt;
                    int hashCode9 = (hashCode8 + (str7 == null ? 0 : updatedAt.hashCode())) * 31;
                    Integer num2 = user;
                    int hashCode10 = (hashCode9 + (num2 == null ? 0 : user.hashCode())) * 31;
                    Long l = zohoChallanId;
                    return hashCode10 + (l == null ? 0 : zohoChallanId.hashCode());
                }

                @Override
                public final String toString() {
                    String str = address;
                    String str2 = contactNo;
                    String str3 = createdAt;
                    String str4 = deliveryDate;
                    Integer num = id;
                    String str5 = orderDatetime;
                    List<OrderStatus> list = orderStatuses;
                    String str6 = status;
                    String str7 = updatedAt;
                    Integer num2 = user;
                    Long l = zohoChallanId;
                    // The leading part of the text is built through a_2 helpers from the first
                    // four values.
                    StringBuilder sb = a_2.s("OrderDetail(address=", str, ", contactNo=", str2, ", createdAt=");
                    a_2.A(sb, str3, ", deliveryDate=", str4, ", id=");
                    // Appends id through the Long field in declaration order and closes the
                    // parenthesis. Null values appear as "null" through StringBuilder.append.
                    return sb.append(num).append(", orderDatetime=").append(str5).append(", orderStatuses=").append(list).append(", status=").append(str6).append(", updatedAt=").append(str7).append(", user=").append(num2).append(", zohoChallanId=").append(l).append(")").toString();
                }

                /**
                 * Order: the four strings, id, orderDatetime, the status list, status, updatedAt,
                 * user, then the Long. The reader must mirror this sequence exactly.
                 */
                @Override
                public final void writeToParcel(Parcel out, int flags) {
                    Intrinsics.checkNotNullParameter(out, "out");
                    out.writeString(address);
                    out.writeString(contactNo);
                    out.writeString(createdAt);
                    out.writeString(deliveryDate);
                    if (id == null) {
                        out.writeInt(0);
                    } else {
                        StringUtils.writeIntWithFlag(out, 1, id);
                    }
                    out.writeString(orderDatetime);
                    if (orderStatuses == null) {
                        out.writeInt(0);
                    } else {
                        out.writeInt(1);
                        // The size written here tells the reader how many OrderStatus payloads
                        // follow. Elements carry no flag of their own, so none may be null.
                        out.writeInt(orderStatuses.size());
                        for (OrderStatus orderStatus : orderStatuses) {
                            orderStatus.writeToParcel(out, flags);
                        }
                    }
                    out.writeString(status);
                    out.writeString(updatedAt);
                    if (user == null) {
                        out.writeInt(0);
                    } else {
                        StringUtils.writeIntWithFlag(out, 1, user);
                    }
                    if (zohoChallanId == null) {
                        out.writeInt(0);
                    } else {
                        // Example: a present Long value is written as the int 1 followed by the
                        // 8-byte long; null is the single int 0.
                        out.writeInt(1);
                        out.writeLong(zohoChallanId);
                    }
                }

                /**
                 * One entry in an order's status history: when it was created, its id, the order
                 * it belongs to as an Integer, and the status text.
                 */
                public static final class OrderStatus implements Parcelable {

                    public static final Parcelable.Creator<OrderStatus> CREATOR = new OrderStatusCreator();

                    @SerializedName(value = "created_at")
                    private String createdAt;
                    @SerializedName(value = "id")
                    private Integer id;
                    /**
                     * A plain Integer here, not the nested OrderDetail that Product.order holds.
                     */
                    @SerializedName(value = "order")
                    private Integer order;
                    @SerializedName(value = "status")
                    private String status;

                    public OrderStatus(String createdAt, Integer id, Integer order, String status) {
                        this.createdAt = createdAt;
                        this.id = id;
                        this.order = order;
                        this.status = status;
                    }

                    public final String getCreatedAt() {
                        return createdAt;
                    }

                    public final String getStatus() {
                        return status;
                    }

                    /**
                     * Writes createdAt, id, order, status. Only the two Integers carry a presence
                     * flag.
                     */
                    @Override
                    public final void writeToParcel(Parcel out, int flags) {
                        Intrinsics.checkNotNullParameter(out, "out");
                        out.writeString(createdAt);
                        if (id == null) {
                            out.writeInt(0);
                        } else {
                            StringUtils.writeIntWithFlag(out, 1, id);
                        }
                        if (order == null) {
                            out.writeInt(0);
                        } else {
                            StringUtils.writeIntWithFlag(out, 1, order);
                        }
                        out.writeString(status);
                    }

                    @Override
                    public final int describeContents() {
                        return 0;
                    }

                    @Override
                    public final boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        }
                        if (!(other instanceof OrderStatus)) {
                            return false;
                        }
                        OrderStatus orderStatus = (OrderStatus) other;
                        if (!Intrinsics.areEqual(createdAt, orderStatus.createdAt)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(id, orderStatus.id)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(order, orderStatus.order)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(status, orderStatus.status)) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        String str = createdAt;
                        int i = 0;
                        int hashCode = (str == null ? 0 : createdAt.hashCode()) * 31;
                        Integer num = id;
                        int hashCode2 = (hashCode + (num == null ? 0 : id.hashCode())) * 31;
                        Integer num2 = order;
                        int hashCode3 = (hashCode2 + (num2 == null ? 0 : order.hashCode())) * 31;
                        String str2 = status;
                        if (str2 != null) {
                            i = status.hashCode();
                        }
                        return hashCode3 + i;
                    }

                    @Override
                    public final String toString() {
                        return "OrderStatus(createdAt=" + createdAt + ", id=" + id + ", order=" + order + ", status=" + status + ")";
                    }
                }

                /**
                 * Declared after the nested class but still a static field, so Android finds it by
                 * name for OrderDetail like any other CREATOR.
                 */
                public static final Parcelable.Creator<OrderDetail> CREATOR = new OrderDetailCreator();
            }

            /**
             * Must read the nine Product values in the order and flag format that
             * Product.writeToParcel writes them.
             */
            public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();

            /**
             * Returns 0 since no file descriptors are written, matching the other types.
             */
            @Override
            public final int describeContents() {
                return 0;
            }

            /**
             * Includes order, so equality recurses into OrderDetail and its status list. Two
             * products with identical top-level fields but different histories are unequal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Product)) {
                    return false;
                }
                Product product = (Product) other;
                if (!Intrinsics.areEqual(createdAt, product.createdAt)) {
                    return false;
                }
                if (!Intrinsics.areEqual(event, product.event)) {
                    return false;
                }
                if (!Intrinsics.areEqual(id, product.id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(imageUrl, product.imageUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(loyaltyCode, product.loyaltyCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(name, product.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(order, product.order)) {
                    return false;
                }
                if (!Intrinsics.areEqual(quantity, product.quantity)) {
                    return false;
                }
                if (!Intrinsics.areEqual(updatedAt, product.updatedAt)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String str = createdAt;
                int i = 0;
                int hashCode = (str == null ? 0 : createdAt.hashCode()) * 31;
                Integer num = event;
                int hashCode2 = (hashCode + (num == null ? 0 : event.hashCode())) * 31;
                Integer num2 = id;
                int hashCode3 = (hashCode2 + (num2 == null ? 0 : id.hashCode())) * 31;
                String str2 = imageUrl;
                int hashCode4 = (hashCode3 + (str2 == null ? 0 : imageUrl.hashCode())) * 31;
                Integer num3 = loyaltyCode;
                int hashCode5 = (hashCode4 + (num3 == null ? 0 : loyaltyCode.hashCode())) * 31;
                String str3 = name;
                int hashCode6 = (hashCode5 + (str3 == null ? 0 : name.hashCode())) * 31;
                OrderDetail orderDetail = order;
                int hashCode7 = (hashCode6 + (orderDetail == null ? 0 : order.hashCode())) * 31;
                Integer num4 = quantity;
                int hashCode8 = (hashCode7 + (num4 == null ? 0 : quantity.hashCode())) * 31;
                String str4 = updatedAt;
                if (str4 != null) {
                    i = updatedAt.hashCode();
                }
                return hashCode8 + i;
            }
        }
    }

    /**
     * The entry point for rebuilding the whole tree. It must read responseData, responseStatus and
     * success in writeToParcel order, using the same 0/1 flags.
     */
    public static final Parcelable.Creator<OrderHistoryModel> CREATOR = new OrderHistoryModelCreator();
}
