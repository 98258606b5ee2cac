/*
 * Rebuilds a FaqQuestion from a parcel in the order FaqQuestion.writeToParcel uses: the answer
 * list flag, size and answers, then the id flag and id, then the question string.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FaqQuestionCreator implements Parcelable.Creator<FaqModel.FaqQuestion> {
	@Override
	public final FaqModel.FaqQuestion createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		int readInt = parcel.readInt();
		ArrayList arrayList = null;
		if (readInt == 0) {
			arrayList = null;
		} else {
			int readInt2 = parcel.readInt();
			arrayList = new ArrayList(readInt2);
			int i = 0;
			while (i != readInt2) {
				arrayList.add(FaqModel.FaqAnswer.CREATOR.createFromParcel(parcel));
				i++;
			}
		}
		// Java evaluates arguments left to right, so the id flag and the id are read before the
		// question string; a 0 flag gives a null id and the next string becomes the question.
		return new FaqModel.FaqQuestion(arrayList, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
	}

	@Override
	public final FaqModel.FaqQuestion[] newArray(int size) {
		return new FaqModel.FaqQuestion[size];
	}
}
