/*
 * Rebuilds a CommonResponseModel from a Parcel and allocates typed arrays of it.
 */
package com.briroren.retailerloyalty.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so reads run in this order: a parcelable, a flag
        // then a CustomError, a flag then an int, then a boolean; a nonzero flag means present.
        return new CommonResponseModel(
                parcel.readParcelable(CommonResponseModel.class.getClassLoader()),
                parcel.readInt() != 0
                        ? (CommonResponseModel.CustomError) CommonResponseModel.CustomError.CREATOR.createFromParcel(parcel)
                        : null,
                parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommonResponseModel[size];
    }
}
