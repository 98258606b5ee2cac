/*
 * Rebuilds a NewChatThreadModel from a Parcel. The nested data is handed to
 * NewChatResponseData.CREATOR, which must use up exactly what its writer produced so the status
 * and success values that follow line up.
 */
package com.briroren.retailerloyalty.ui.support.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a NewChatThreadModel in the order its writeToParcel wrote it: responseData,
 * responseStatus, success, each behind a flag int.
 */
public final class NewChatThreadModelCreator implements Parcelable.Creator<NewChatThreadModel> {
    @Override
    public final NewChatThreadModel createFromParcel(Parcel parcel) {
        NewChatThreadModel.NewChatResponseData responseData = parcel.readInt() == 0 ? null
                : NewChatThreadModel.NewChatResponseData.CREATOR.createFromParcel(parcel);
        Integer responseStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // The value int becomes false only when it is 0; any other value reads as true.
        Boolean success = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        return new NewChatThreadModel(responseData, responseStatus, success);
    }

    @Override
    public final NewChatThreadModel[] newArray(int size) {
        return new NewChatThreadModel[size];
    }
}
