/*
 * Rebuilds a RecentLog from a Parcel. Only the id has a presence flag, so the two strings are read
 * straight after it.
 */
package com.briroren.retailerloyalty.ui.recent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a RecentLog in the order its writeToParcel wrote it: flagged id, createdAt, text.
 */
public final class RecentLogCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Java evaluates arguments left to right, so the two readString calls keep the order in
        // which the strings were written.
        return new RecentListModel.RecentResponseData.RecentLog(id, parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecentListModel.RecentResponseData.RecentLog[size];
    }
}
