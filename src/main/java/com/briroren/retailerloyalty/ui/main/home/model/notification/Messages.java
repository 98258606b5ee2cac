/*
 * Describes one notification message: a nested Data_json payload, read and notification flags,
 * text fields, timestamps, an app number and paging values. Fourteen fields map to JSON keys;
 * fromStatusBar and isClicked have no @SerializedName but are still parceled and compared. next,
 * page and isClicked can change after construction, and all sixteen fields take part in equals and
 * hashCode, so changing any of the three changes the instance's equality and hash. writeToParcel
 * encodes each nullable boxed value with a presence flag, so the read side must follow the same
 * sequence.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Messages implements Parcelable {

    /**
     * A primitive int, so it cannot be null and goes into the parcel without a presence flag,
     * unlike the nullable id.
     */
    @SerializedName("ids")
    private final int ids;

    @SerializedName("id")
    private final Integer id;

    @SerializedName("data_json")
    private final Data_json data_json;


    /**
     * Boxed so an absent value can stay null; the parcel encodes it as a presence flag, then 1 or
     * 0.
     */
    @SerializedName("read")
    private final Boolean is_read;

    @SerializedName("is_notification")
    private final Boolean is_notification;

    @SerializedName("priority")
    private final String priority;

    @SerializedName("android_channel_id")
    private final String android_channel_id;

    @SerializedName("notification")
    private final String notification;

    @SerializedName("data")
    private final String data;

    @SerializedName("created_at")
    private final String created_at;

    @SerializedName("updated_at")
    private final String updated_at;

    @SerializedName("app")
    private final Integer app;

    /**
     * next and page are the only JSON-mapped fields that are not final; setNext and setPage change
     * them after construction.
     */
    @SerializedName("next")
    private String next;

    @SerializedName("page")
    private Integer page;

    public final boolean fromStatusBar;

    /**
     * Public and mutable without a setter; it takes part in equals, hashCode and the parcel, so
     * changing it alters all three results.
     */
    public boolean isClicked;

    /**
     * The parameters follow field declaration order, except that fromStatusBar and isClicked come
     * before next and page.
     */
    public Messages(int ids, Integer id, Data_json data_json, Boolean is_read, Boolean is_notification, String priority, String android_channel_id, String notification, String data, String created_at, String updated_at, Integer app, boolean fromStatusBar, boolean isClicked, String next, Integer page) {
        this.ids = ids;
        this.id = id;
        this.data_json = data_json;
        this.is_read = is_read;
        this.is_notification = is_notification;
        this.priority = priority;
        this.android_channel_id = android_channel_id;
        this.notification = notification;
        this.data = data;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.app = app;
        this.fromStatusBar = fromStatusBar;
        this.isClicked = isClicked;
        this.next = next;
        this.page = page;
    }

    public final String getAndroidChannelId() {
        return android_channel_id;
    }

    public final Integer getApp() {
        return app;
    }

    public final String getCreatedAt() {
        return created_at;
    }

    public final String getData() {
        return data;
    }

    public final Data_json getDataJson() {
        return data_json;
    }

    public final Integer getId() {
        return id;
    }

    public final int getIds() {
        return ids;
    }

    public final String getNext() {
        return next;
    }

    public final String getNotification() {
        return notification;
    }

    public final Integer getPage() {
        return page;
    }

    public final String getPriority() {
        return priority;
    }

    public final String getUpdatedAt() {
        return updated_at;
    }

    public final Boolean getIsNotification() {
        return is_notification;
    }

    public final Boolean getIsRead() {
        return is_read;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }


    /**
     * CREATOR built as a ModelCreator with the integer 4.
     */
    public static final Creator<Messages> CREATOR = new ModelCreator(4);

    @Override
    public String toString() {
        return "Messages(ids=" + this.ids + ", id=" + this.id + ", data_json=" + this.data_json + ", is_read=" + this.is_read + ", is_notification=" + this.is_notification + ", priority=" + this.priority + ", android_channel_id=" + this.android_channel_id + ", notification=" + this.notification + ", data=" + this.data + ", created_at=" + this.created_at + ", updated_at=" + this.updated_at + ", app=" + this.app + ", fromStatusBar=" + this.fromStatusBar + ", isClicked=" + this.isClicked + ", next=" + this.next + ", page=" + this.page + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Messages)) {
            return false;
        }
        final Messages messages = (Messages) o;
        if (ids != messages.ids) {
            return false;
        }
        if (!Intrinsics.areEqual(id, messages.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(data_json, messages.data_json)) {
            return false;
        }
        if (!Intrinsics.areEqual(is_read, messages.is_read)) {
            return false;
        }
        if (!Intrinsics.areEqual(is_notification, messages.is_notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(priority, messages.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(android_channel_id, messages.android_channel_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(notification, messages.notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, messages.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(created_at, messages.created_at)) {
            return false;
        }
        if (!Intrinsics.areEqual(updated_at, messages.updated_at)) {
            return false;
        }
        if (!Intrinsics.areEqual(app, messages.app)) {
            return false;
        }
        if (fromStatusBar != messages.fromStatusBar) {
            return false;
        }
        if (isClicked != messages.isClicked) {
            return false;
        }
        if (!Intrinsics.areEqual(next, messages.next)) {
            return false;
        }
        if (!Intrinsics.areEqual(page, messages.page)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from ids * 31 and folds each field in the same order as equals, with multiplier 31
     * and nulls counted as 0. Each boolean adds 1 for true and 0 for false: if fromStatusBar is
     * true, i is 1 and the ternary gives 1; if false, i is 0 and the ternary gives i, also 0.
     */
    @Override
    public int hashCode() {
        int hash = ids * 31;
        hash = (hash + (id == null ? 0 : id.hashCode())) * 31;
        hash = (hash + (data_json == null ? 0 : data_json.hashCode())) * 31;
        hash = (hash + (is_read == null ? 0 : is_read.hashCode())) * 31;
        hash = (hash + (is_notification == null ? 0 : is_notification.hashCode())) * 31;
        hash = (hash + (priority == null ? 0 : priority.hashCode())) * 31;
        hash = (hash + (android_channel_id == null ? 0 : android_channel_id.hashCode())) * 31;
        hash = (hash + (notification == null ? 0 : notification.hashCode())) * 31;
        hash = (hash + (data == null ? 0 : data.hashCode())) * 31;
        hash = (hash + (created_at == null ? 0 : created_at.hashCode())) * 31;
        hash = (hash + (updated_at == null ? 0 : updated_at.hashCode())) * 31;
        hash = (hash + (app == null ? 0 : app.hashCode())) * 31;

        int i = fromStatusBar ? 1 : 0;
        int hash_1 = (hash + (i != 0 ? 1 : i)) * 31;
        int j = isClicked ? 1 : 0;
        int hash_2 = (hash_1 + (j == 0 ? j : 1)) * 31;
        // next is folded with a multiply and page is added last; with next null and page 2 this
        // gives (hash_2 + 0) * 31 + 2.
        return (hash_2 + (next == null ? 0 : next.hashCode())) * 31 + (page == null ? 0 : page.hashCode());
    }

    /**
     * Each nullable boxed value (id, data_json, is_read, is_notification, app, page) is written as
     * a 0 for null, or a 1 followed by the value, while strings go through writeString without a
     * flag. For example, is_read true writes 1 then 1, false writes 1 then 0, and null writes only
     * 0, so a reader needs the flag to know whether a second int follows.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(ids);
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        if (data_json == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The nested payload is written inline, so its five strings follow the 1 flag directly
            // in the same parcel.
            data_json.writeToParcel(out, flags);
        }
        if (is_read == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(is_read ? 1 : 0);
        }
        if (is_notification == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(is_notification ? 1 : 0);
        }
        out.writeString(priority);
        out.writeString(android_channel_id);
        out.writeString(notification);
        out.writeString(data);
        out.writeString(created_at);
        out.writeString(updated_at);
        if (app == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(app);
        }
        // These two primitive flags go in as plain ints, 1 or 0, with no presence marker.
        out.writeInt(fromStatusBar ? 1 : 0);
        out.writeInt(isClicked ? 1 : 0);
        out.writeString(next);
        if (page == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(page);
        }
    }
}
