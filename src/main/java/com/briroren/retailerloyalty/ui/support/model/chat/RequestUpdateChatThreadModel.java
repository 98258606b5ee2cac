/*
 * Holds the body of a chat-thread update: a user flag, the response text, a status and a ticket
 * number, each mapped by Gson to a JSON key. It is an immutable value type whose equals and
 * hashCode cover all four fields, and it is Parcelable in the same field order.
 */
package com.briroren.retailerloyalty.ui.support.model.chat;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.ModelCreator;

public final class RequestUpdateChatThreadModel implements Parcelable {

    @SerializedName(value = "is_user")
    private boolean isUser;

    @SerializedName(value = "response")
    private String response;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "ticket")
    private int ticket;

    public static final Parcelable.Creator<RequestUpdateChatThreadModel> CREATOR = new ModelCreator(12);

    /**
     * The response text must not be null; this check throws otherwise, and hashCode relies on
     * that.
     */
    public RequestUpdateChatThreadModel(boolean isUser, String response, int status, int ticket) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.isUser = isUser;
        this.response = response;
        this.status = status;
        this.ticket = ticket;
    }

    /**
     * The boolean counts as 1 or 0 and the ints are added unchanged, each step multiplied by 31.
     * For isUser false, a response hash h, status 2 and ticket 9, the result is ((0 + h) * 31 + 2)
     * * 31 + 9, which equals 961h + 71.
     */
    @Override
    public final int hashCode() {
        int i = (this.isUser ? 1 : 0) * 31;
        return (((i + this.response.hashCode()) * 31) + this.status) * 31 + this.ticket;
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
        if (!(obj instanceof RequestUpdateChatThreadModel)) {
            return false;
        }
        RequestUpdateChatThreadModel other = (RequestUpdateChatThreadModel) obj;
        if (this.isUser != other.isUser || !Intrinsics.areEqual(this.response, other.response) || this.status != other.status || this.ticket != other.ticket) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "RequestUpdateChatThreadModel(isUser=" + this.isUser + ", response=" + this.response + ", status=" + this.status + ", ticket=" + this.ticket + ")";
    }

    /**
     * No presence flags are written because no field can be null. The parcel holds four values: an
     * int 1 or 0 for isUser, the response string, then status and ticket.
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.isUser ? 1 : 0);
        out.writeString(this.response);
        out.writeInt(this.status);
        out.writeInt(this.ticket);
    }
}
