/*
 * Rebuilds a FaqModel from a Parcel. The nested response data is read through
 * FaqModel.FaqResponseData.CREATOR before the status and success values.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a FaqModel in the order its writeToParcel wrote it: responseData, responseStatus,
 * success, each behind a flag int.
 */
public final class FaqModelCreator implements Parcelable.Creator<FaqModel> {
	@Override
	public final FaqModel createFromParcel(Parcel parcel) {
		FaqModel.FaqResponseData responseData = parcel.readInt() == 0 ? null : FaqModel.FaqResponseData.CREATOR.createFromParcel(parcel);
		Integer responseStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
		// Example: flag 1 then value 0 gives false, flag 1 then value 5 gives true, and flag 0
		// alone gives null.
		Boolean success = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
		return new FaqModel(responseData, responseStatus, success);
	}

	@Override
	public final FaqModel[] newArray(int size) {
		return new FaqModel[size];
	}
}
