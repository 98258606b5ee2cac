/*
 * Rebuilds a NewChatResponseData from a Parcel. Strings are read directly, and each nullable
 * Integer is a flag int followed by its value only when the flag is non-zero.
 */
package com.briroren.retailerloyalty.ui.support.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a NewChatResponseData in the order its writeToParcel wrote it: createdAt, flagged id,
 * query, status, flagged statusId, flagged zendeskTicketId.
 */
public final class NewChatResponseDataCreator implements Parcelable.Creator<NewChatThreadModel.NewChatResponseData> {
    @Override
    public final NewChatThreadModel.NewChatResponseData createFromParcel(Parcel parcel) {
        String createdAt = parcel.readString();
        Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String query = parcel.readString();
        String status = parcel.readString();
        Integer statusId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // For a null statusId the writer leaves a single 0, so this read lands on the next flag.
        // An extra or missing int anywhere shifts every later field.
        Integer zendeskTicketId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        return new NewChatThreadModel.NewChatResponseData(createdAt, id, query, status, statusId, zendeskTicketId);
    }

    @Override
    public final NewChatThreadModel.NewChatResponseData[] newArray(int size) {
        return new NewChatThreadModel.NewChatResponseData[size];
    }
}
