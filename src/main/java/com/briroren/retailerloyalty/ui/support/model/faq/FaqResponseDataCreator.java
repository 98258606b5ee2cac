/*
 * Rebuilds FaqResponseData by reading count, next and pageSize, each as a flag plus a value, then
 * an optional question list, in the same order as FaqResponseData.writeToParcel.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FaqResponseDataCreator implements Parcelable.Creator<FaqModel.FaqResponseData> {
	@Override
	public final FaqModel.FaqResponseData createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		int readInt = parcel.readInt();
		ArrayList arrayList = null;
		Integer valueOf = readInt == 0 ? null : Integer.valueOf(parcel.readInt());
		// Each ternary reads its flag first and reads a value only if the flag is nonzero; for
		// example, ints 1, 5, 0, 1, 10, 1, 0 yield count 5, next null, pageSize 10 and an empty
		// question list.
		Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
		Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
		if(parcel.readInt() != 0){
			int readInt2 = parcel.readInt();
			arrayList = new ArrayList(readInt2);
			int i = 0;
			while (i != readInt2){
				arrayList.add(FaqModel.FaqQuestion.CREATOR.createFromParcel(parcel));
				i++;
			}
		}

		return new FaqModel.FaqResponseData(valueOf, valueOf2, valueOf3, arrayList);
	}

	@Override
	public final FaqModel.FaqResponseData[] newArray(int size) {
		return new FaqModel.FaqResponseData[size];
	}
}
