/*
 * Models a paged recent-activity response as read by Gson: an outer RecentListModel with
 * ResponseData, ResponseStatus and success, a RecentResponseData with count, logs, next and
 * page_size, and RecentLog entries. All three classes are Parcelable and write each boxed or
 * nested field as a presence int (0 for null, 1 for present) followed by the value; RecentLog's
 * two strings go through writeString instead. The matching CREATOR has to read in the same order.
 * equals and hashCode cover every field with null-safe comparison, and nulls hash as 0.
 */
package com.briroren.retailerloyalty.ui.recent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class RecentListModel implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; its reads must mirror writeToParcel below field by field.
     */
    public static final Parcelable.Creator<RecentListModel> CREATOR = new RecentListModelCreator();

    @SerializedName("ResponseData")
    private RecentResponseData responseData;

    @SerializedName("ResponseStatus")
    private Integer responseStatus;

    @SerializedName("success")
    private Boolean success;

    public RecentListModel(RecentResponseData responseData, Integer responseStatus, Boolean success) {
        this.responseData = responseData;
        this.responseStatus = responseStatus;
        this.success = success;
    }

    /**
     * Getters return the stored reference; responseStatus has none and is reached only through
     * equals, hashCode, toString and parcelling.
     */
    public final RecentResponseData getResponseData() {
        return responseData;
    }

    public final Boolean getSuccess() {
        return success;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        RecentResponseData responseData = this.responseData;
        // The nested data is written inline after a flag of 1, with no length or type marker, so
        // the reader must call RecentResponseData's CREATOR next.
        if (responseData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            responseData.writeToParcel(out, flags);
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
            // The Boolean is stored as an int: true writes 1, 1; false writes 1, 0; null writes a
            // single 0.
            out.writeInt(success ? 1 : 0);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentListModel)) {
            return false;
        }
        RecentListModel model = (RecentListModel) o;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null left
        // side, so null fields compare without throwing.
        if (!Intrinsics.areEqual(responseData, model.responseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseStatus, model.responseStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(success, model.success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RecentResponseData responseData = this.responseData;
        // Standard 31-multiplier fold with 0 for null: data null, status 200 and success null give
        // (0 + 200) * 31 + 0 = 6200.
        int result = (responseData == null ? 0 : responseData.hashCode()) * 31;
        Integer responseStatus = this.responseStatus;
        int result1 = (result + (responseStatus == null ? 0 : responseStatus.hashCode())) * 31;
        Boolean success = this.success;
        return result1 + (success != null ? success.hashCode() : 0);
    }

    @Override
    public final String toString() {
        RecentResponseData responseData = this.responseData;
        Integer responseStatus = this.responseStatus;
        Boolean success = this.success;
        return "RecentListModel(responseData=" + responseData + ", responseStatus=" + responseStatus + ", success="
                + success + ")";
    }


    /**
     * Its writeToParcel layout is read back by RecentResponseDataCreator, so field order and flags
     * here and there must change together.
     */
    public static final class RecentResponseData implements Parcelable{
        public static final Parcelable.Creator<RecentResponseData> CREATOR = new RecentResponseDataCreator();

        @SerializedName("count")
        private Integer count;

        @SerializedName("logs")
        private List<RecentLog> logs;

        @SerializedName("next")
        private Integer next;

        @SerializedName("page_size")
        private Integer pageSize;

        public RecentResponseData(Integer count, List<RecentLog> logs, Integer next, Integer pageSize) {
            this.count = count;
            this.logs = logs;
            this.next = next;
            this.pageSize = pageSize;
        }

        public final List<RecentLog> getLogs() {
            return logs;
        }

        public final Integer getNext() {
            return next;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Integer count = this.count;
            if (count == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(count);
            }
            List<RecentLog> logs = this.logs;
            if (logs == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // The element count precedes the elements so the reader knows how many RecentLog
                // records follow; an empty list writes 1, 0 and nothing else.
                out.writeInt(logs.size());
                // Elements are written without their own null flag, so each entry must be non-null
                // or this call throws.
                for (RecentLog log : logs) {
                    log.writeToParcel(out, flags);
                }
            }
            Integer next = this.next;
            if (next == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(next);
            }
            Integer pageSize = this.pageSize;
            if (pageSize == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(pageSize);
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecentResponseData)) {
                return false;
            }
            RecentResponseData data = (RecentResponseData) o;
            if (!Intrinsics.areEqual(count, data.count)) {
                return false;
            }
            // List equality is element-wise and order-sensitive, relying on RecentLog.equals for
            // each entry.
            if (!Intrinsics.areEqual(logs, data.logs)) {
                return false;
            }
            if (!Intrinsics.areEqual(next, data.next)) {
                return false;
            }
            if (!Intrinsics.areEqual(pageSize, data.pageSize)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer count = this.count;
            // Same fold as the outer class; for count 2 with everything else null the result is 2
            // * 31 * 31 * 31 = 59582.
            int result = (count == null ? 0 : count.hashCode()) * 31;
            List<RecentLog> logs = this.logs;
            int result1 = (result + (logs == null ? 0 : logs.hashCode())) * 31;
            Integer next = this.next;
            int result2 = (result1 + (next == null ? 0 : next.hashCode())) * 31;
            Integer pageSize = this.pageSize;
            return result2 + (pageSize != null ? pageSize.hashCode() : 0);
        }

        @Override
        public final String toString() {
            Integer count = this.count;
            List logs = this.logs;
            Integer next = this.next;
            Integer pageSize = this.pageSize;
            return "RecentResponseData(count=" + count + ", logs=" + logs + ", next=" + next + ", pageSize=" + pageSize
                    + ")";
        }


        public static final class RecentLog implements Parcelable{
            public static final Parcelable.Creator<RecentLog> CREATOR = new RecentLogCreator();

            public final Integer id;

            @SerializedName("created_at")
            private String createdAt;

            @SerializedName("text")
            private String text;

            public RecentLog(Integer id, String createdAt, String text) {
                this.id = id;
                this.createdAt = createdAt;
                this.text = text;
            }

            public final String getCreatedAt() {
                return createdAt;
            }

            public final String getText() {
                return text;
            }

            @Override
            public final String toString() {
                String createdAt = this.createdAt;
                String text = this.text;
                return new StringBuilder("RecentLog(id=").append(id).append(", createdAt=")
                        .append(createdAt).append(", text=").append(text).append(")").toString();
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RecentLog)) {
                    return false;
                }
                RecentLog log = (RecentLog) o;
                Integer otherId = log.id;
                if (!Intrinsics.areEqual(this.id, otherId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(createdAt, log.createdAt)) {
                    return false;
                }
                if (!Intrinsics.areEqual(text, log.text)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer id = this.id;
                // For id 1 with createdAt and text null, the result is 1 * 31 * 31 = 961.
                int result = (id == null ? 0 : id.hashCode()) * 31;
                String createdAt = this.createdAt;
                int result1 = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
                String text = this.text;
                return result1 + (text != null ? text.hashCode() : 0);
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Integer id = this.id;
                // id uses the same flag-then-value layout as the other fields, built in two steps:
                // a present id writes 1 and then the id, so id 42 gives 1, 42, while a null id
                // writes only the single 0 held in value.
                int value;
                if (id == null) {
                    value = 0;
                } else {
                    out.writeInt(1);
                    value = id;
                }
                out.writeInt(value);
                // writeString records null itself, so createdAt and text need no separate presence
                // flag.
                out.writeString(createdAt);
                out.writeString(text);
            }
        }
    }
}
