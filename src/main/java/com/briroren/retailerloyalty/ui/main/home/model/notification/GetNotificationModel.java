/*
 * Wraps one page of notification results: a required Pagination and a replaceable list of
 * Messages, both mapped by Gson and passed between components as a Parcelable. The constructor
 * rejects a null pagination, so hashCode and writeToParcel use it without a null check. messages
 * may be null, or replaced later through setMessages. writeToParcel writes the Pagination's own
 * parcel output first, then the message list.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationModel implements Parcelable {

    @SerializedName("Pagination")
    private final Pagination pagination;

    @SerializedName("messages")
    private List<Messages> messages;

    public GetNotificationModel(Pagination pagination, List<Messages> messages) {
        // Throws on a null pagination, since hashCode and writeToParcel dereference it.
        Intrinsics.checkNotNullParameter(pagination,"pagination");
        this.pagination = pagination;
        this.messages = messages;
    }

    public List<Messages> getMessages() {
        return messages;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Replaces the list reference, which changes what equals and hashCode return for this
     * instance.
     */
    public void setMessages(List<Messages> messages) {
        this.messages = messages;
    }

    /**
     * CREATOR built as a ModelCreator with the integer 3.
     */
    public static final Creator<GetNotificationModel> CREATOR = new ModelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetNotificationModel)) {
            return false;
        }
        final GetNotificationModel getNotificationModel = (GetNotificationModel) o;
        if (!Intrinsics.areEqual(pagination, getNotificationModel.pagination)) {
            return false;
        }
        if (!Intrinsics.areEqual(messages, getNotificationModel.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = pagination.hashCode() * 31;
        hash = (hash + (messages == null ? 0 : messages.hashCode()));
        return hash;
    }

    @Override
    public String toString() {
        return "GetNotificationModel(pagination=" + this.pagination + ", messages=" + this.messages + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        pagination.writeToParcel(out, flags);
        // A 0 marks a null list; otherwise it writes a 1, the size, then each Messages in list
        // order, so an empty list gives 1 then 0.
        if (messages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.messages.size());
            for (Messages notification : messages) {
                notification.writeToParcel(out, flags);
            }
        }
    }
}
