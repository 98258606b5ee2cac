/*
 * Rebuilds a FaqAnswer from a parcel by reading the one imgUrl string that FaqAnswer.writeToParcel
 * writes, and allocates typed arrays for the Parcelable framework.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAnswerCreator implements Parcelable.Creator<FaqModel.FaqAnswer> {
	@Override
	public final FaqModel.FaqAnswer createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new FaqModel.FaqAnswer(parcel.readString());
	}

	@Override
	public final FaqModel.FaqAnswer[] newArray(int size) {
		return new FaqModel.FaqAnswer[size];
	}
}
