/*
 * Rebuilds a CommonResponseModel.CustomError from a Parcel and allocates arrays of it.
 */
package com.briroren.retailerloyalty.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The four strings fill the constructor's arguments left to right, matching their written
        // order.
        return new CommonResponseModel.CustomError(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommonResponseModel.CustomError[size];
    }
}
