/*
 * Holds a Gson-mapped JSON reply made of three nullable parts: a response-data record, a status
 * code and a success flag. The nested NewChatResponseData carries the thread's creation time, id,
 * query text, status text, status id and ticket id. In both classes equals, hashCode and toString
 * cover every field, null fields compare equal and count as hash 0. Both are Parcelable and write
 * each nullable number or object behind a 0/1 presence flag, so a reader can tell null from a
 * value. The CREATOR objects must read fields back in exactly the order writeToParcel writes them.
 */
package com.briroren.retailerloyalty.ui.support.model.chat;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

public final class NewChatThreadModel implements Parcelable {

    @SerializedName("ResponseData")
    private NewChatResponseData responseData;

    @SerializedName("ResponseStatus")
    private Integer responseStatus;

    @SerializedName("success")
    private Boolean success;

    public static final Parcelable.Creator<NewChatThreadModel> CREATOR = new NewChatThreadModelCreator();

    /**
     * A nested record whose field names map to snake_case JSON keys; any of its fields may be null
     * after parsing.
     */
    public static final class NewChatResponseData implements Parcelable {

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("id")
        private Integer id;

        @SerializedName("query")
        private String query;

        @SerializedName("status")
        private String status;

        @SerializedName("status_id")
        private Integer statusId;

        @SerializedName("zendesk_ticket_id")
        private Integer zendeskTicketId;

        public static final Parcelable.Creator<NewChatResponseData> CREATOR = new NewChatResponseDataCreator();

        public NewChatResponseData(String createdAt, Integer id, String query, String status, Integer statusId, Integer zendeskTicketId) {
            this.createdAt = createdAt;
            this.id = id;
            this.query = query;
            this.status = status;
            this.statusId = statusId;
            this.zendeskTicketId = zendeskTicketId;
        }

        public final String getCreatedAt() {
            return this.createdAt;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getQuery() {
            return this.query;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public final String toString() {
            String createdAt = this.createdAt;
            Integer id = this.id;
            String query = this.query;
            String status = this.status;
            Integer statusId = this.statusId;
            Integer zendeskTicketId = this.zendeskTicketId;
            StringBuilder sb = new StringBuilder("NewChatResponseData(createdAt=");
            sb.append(createdAt);
            sb.append(", id=");
            sb.append(id);
            sb.append(", query=");
            sb.append(query).append(", status=").append(status).append(", statusId=");
            sb.append(statusId);
            sb.append(", zendeskTicketId=");
            sb.append(zendeskTicketId);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Two records are equal only when all six fields match, with Intrinsics.areEqual treating
         * two nulls as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewChatResponseData)) {
                return false;
            }
            NewChatResponseData other = (NewChatResponseData) obj;
            if (!Intrinsics.areEqual(this.createdAt, other.createdAt) || !Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.query, other.query) || !Intrinsics.areEqual(this.status, other.status) || !Intrinsics.areEqual(this.statusId, other.statusId) || !Intrinsics.areEqual(this.zendeskTicketId, other.zendeskTicketId)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order, multiplying by 31 after each and using 0 for
         * null. With only id = 5 set, the steps give 155, 4805, 148955 and 4617605, and adding 0
         * for the null ticket id leaves 4617605.
         */
        @Override
        public final int hashCode() {
            String createdAt = this.createdAt;
            int i = 0;
            int hashCode = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
            Integer id = this.id;
            int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
            String query = this.query;
            int hashCode3 = (hashCode2 + (query == null ? 0 : query.hashCode())) * 31;
            String status = this.status;
            int hashCode4 = (hashCode3 + (status == null ? 0 : status.hashCode())) * 31;
            Integer statusId = this.statusId;
            int hashCode5 = (hashCode4 + (statusId == null ? 0 : statusId.hashCode())) * 31;
            Integer zendeskTicketId = this.zendeskTicketId;
            if (zendeskTicketId != null) {
                i = zendeskTicketId.hashCode();
            }
            return hashCode5 + i;
        }

        /**
         * Strings are written directly because Parcel.writeString accepts null. Each Integer is
         * written as 0 when null, or as 1 followed by its value, so id = 7 becomes the ints 1, 7.
         * The order is createdAt, id, query, status, statusId, ticket id.
         */
        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.createdAt);
            Integer id = this.id;
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(id);
            }
            out.writeString(this.query);
            out.writeString(this.status);
            Integer statusId = this.statusId;
            if (statusId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(statusId);
            }
            Integer zendeskTicketId = this.zendeskTicketId;
            if (zendeskTicketId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(zendeskTicketId);
            }
        }
    }

    /**
     * Every argument may be null; no checks are made.
     */
    public NewChatThreadModel(NewChatResponseData responseData, Integer responseStatus, Boolean success) {
        this.responseData = responseData;
        this.responseStatus = responseStatus;
        this.success = success;
    }

    public final NewChatResponseData getResponseData() {
        return this.responseData;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewChatThreadModel)) {
            return false;
        }
        NewChatThreadModel other = (NewChatThreadModel) obj;
        // Delegating to the nested record's equals means two models match only if every thread
        // field matches too.
        if (!Intrinsics.areEqual(this.responseData, other.responseData) || !Intrinsics.areEqual(this.responseStatus, other.responseStatus) || !Intrinsics.areEqual(this.success, other.success)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold as the nested record. With only success = TRUE set, the
     * first two steps give 0 and Boolean's hash of true, 1231, is added, so the result is 1231.
     */
    @Override
    public final int hashCode() {
        NewChatResponseData newChatResponseData = this.responseData;
        int i = 0;
        int hashCode = (newChatResponseData == null ? 0 : newChatResponseData.hashCode()) * 31;
        Integer responseStatus = this.responseStatus;
        int hashCode2 = (hashCode + (responseStatus == null ? 0 : responseStatus.hashCode())) * 31;
        Boolean success = this.success;
        if (success != null) {
            i = success.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        NewChatResponseData newChatResponseData = this.responseData;
        Integer responseStatus = this.responseStatus;
        Boolean success = this.success;
        StringBuilder sb = new StringBuilder("NewChatThreadModel(responseData=");
        sb.append(newChatResponseData);
        sb.append(", responseStatus=");
        sb.append(responseStatus);
        sb.append(", success=");
        sb.append(success);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The nested record is written inline through its own writeToParcel after a 1 flag, not as a
     * separate parcelable. The success flag becomes 1 followed by 1 or 0; for example, false is
     * written as the ints 1, 0. A null in any of the three parts writes a lone 0.
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        NewChatResponseData newChatResponseData = this.responseData;
        if (newChatResponseData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            newChatResponseData.writeToParcel(out, i);
        }
        Integer responseStatus = this.responseStatus;
        if (responseStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(responseStatus);
        }
        Boolean success = this.success;
        if (success == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(success ? 1 : 0);
        }
    }
}
