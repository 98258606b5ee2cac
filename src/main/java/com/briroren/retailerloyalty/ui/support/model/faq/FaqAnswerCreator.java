package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import x7.b_2;

public final class FaqAnswerCreator implements Parcelable.Creator<FaqModel.FaqAnswer> {
	@Override
	public final FaqModel.FaqAnswer createFromParcel(Parcel parcel) {
		b_2.r(parcel, "parcel");
		return new FaqModel.FaqAnswer(parcel.readString());
	}

	@Override
	public final FaqModel.FaqAnswer[] newArray(int size) {
		return new FaqModel.FaqAnswer[size];
	}
}
