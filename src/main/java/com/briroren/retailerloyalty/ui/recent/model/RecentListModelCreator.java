/*
 * Rebuilds a RecentListModel from a Parcel. The nested response data is read through
 * RecentResponseData.CREATOR, so that creator must use up exactly what its writer wrote, or the
 * status and success reads that follow fall out of step.
 */
package com.briroren.retailerloyalty.ui.recent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a RecentListModel in the order its writeToParcel wrote it: responseData, responseStatus,
 * success, each behind a flag int.
 */
public final class RecentListModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        RecentListModel.RecentResponseData responseData = parcel.readInt() == 0 ? null
                : (RecentListModel.RecentResponseData) RecentListModel.RecentResponseData.CREATOR.createFromParcel(parcel);
        Integer responseStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // A present Boolean takes two ints: flag 1 and then the value. Flag 1 with value 0 reads
        // as false, and flag 0 alone reads as null.
        Boolean success = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        return new RecentListModel(responseData, responseStatus, success);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecentListModel[size];
    }
}
