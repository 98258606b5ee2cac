/*
 * Holds a parsed FAQ response. Gson fills the annotated fields from JSON keys, giving a FaqModel
 * that wraps FaqResponseData, which holds a list of FaqQuestion, each holding a list of FaqAnswer.
 * Every class is Parcelable, and each writeToParcel writes nested objects inline, so the matching
 * creator must read fields in exactly the same order. Nullable fields are written as an int flag,
 * 0 for null and 1 for present, followed by the value, which keeps null distinct from zero, false
 * or an empty list. equals and hashCode compare all fields null-safely, so two trees built from
 * the same JSON are equal.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqModel implements Parcelable {

	/**
	 * Its reader must consume the three flagged fields in the order writeToParcel emits them:
	 * response data, then status, then success.
	 */
	public static final Parcelable.Creator<FaqModel> CREATOR = new FaqModelCreator();

	@SerializedName("ResponseData")
	private FaqResponseData responseData;

	@SerializedName("ResponseStatus")
	private Integer responseStatus;

	@SerializedName("success")
	private Boolean success;

	public FaqModel(FaqResponseData faqResponseData, Integer ResponseStatus, Boolean Success) {
		this.responseData = faqResponseData;
		this.responseStatus = ResponseStatus;
		this.success = Success;
	}

	public final FaqResponseData getResponseData() {
		return this.responseData;
	}

	public final Boolean getSuccess() {
		return this.success;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		FaqResponseData FaqResponseData = this.responseData;
		// A flag of 1 is followed by the nested object's own fields with no class name, so the
		// reader has to call FaqResponseData.CREATOR directly.
		if (FaqResponseData == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			FaqResponseData.writeToParcel(out, flags);
		}
		Integer num = this.responseStatus;
		if (num == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(num);
		}
		Boolean bool = this.success;
		if (bool == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// The Boolean becomes an int: true writes 1, 1 and false writes 1, 0, while null
			// writes a single 0.
			out.writeInt(bool ? 1 : 0);
		}
	}

	@Override 
	public final int describeContents() {
		return 0;
	}

	@Override 
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FaqModel)) {
			return false;
		}
		FaqModel faqModel = (FaqModel) other;
		// Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
		// nested objects compare field by field.
		if (!Intrinsics.areEqual(this.responseData, faqModel.responseData)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.responseStatus, faqModel.responseStatus)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.success, faqModel.success)) {
			return false;
		}
		return true;
	}

	@Override 
	public final int hashCode() {
		FaqResponseData FaqResponseData = this.responseData;
		// Uses the usual 31-multiplier combination with 0 for null; with all three fields null the
		// result is (0*31+0)*31+0 = 0.
		int hashCode = (FaqResponseData == null ? 0 : FaqResponseData.hashCode()) * 31;
		Integer num = this.responseStatus;
		int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
		Boolean bool = this.success;
		return hashCode2 + (bool != null ? bool.hashCode() : 0);
	}

	@Override 
	public final String toString() {
		FaqResponseData FaqResponseData = this.responseData;
		Integer num = this.responseStatus;
		Boolean bool = this.success;
		StringBuilder sb = new StringBuilder("FaqModel(responseData=");
		// Null fields are appended as the text null.
		sb.append(FaqResponseData).append(", responseStatus=");
		sb.append(num).append(", success=").append(bool);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Gson leaves a missing key null, which the nullable fields keep and writeToParcel encodes as
	 * a 0 flag.
	 */
	public static final class FaqResponseData implements Parcelable {

		@SerializedName("count")
		private Integer count;

		@SerializedName("next")
		private Integer next;

		@SerializedName("page_size")
		private Integer pageSize;

		@SerializedName("questions")
		private List<FaqQuestion> questions;

		public FaqResponseData(Integer count, Integer next, Integer pageSize, List<FaqQuestion> questions) {
			this.count = count;
			this.next = next;
			this.pageSize = pageSize;
			this.questions = questions;
		}

		public final Integer getNext() {
			return this.next;
		}

		public final List<FaqQuestion> getQuestions() {
			return this.questions;
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The order here is count, next, pageSize, questions; FaqResponseDataCreator reads in
			// this same order, so reordering one side corrupts every later value.
			Integer num = this.count;
			if (num == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
			out.writeInt(num);
			}
			Integer num2 = this.next;
			if (num2 == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
			out.writeInt(num2);
			}
			Integer num3 = this.pageSize;
			if (num3 == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
			out.writeInt(num3);
			}
			List<FaqQuestion> list = this.questions;
			if (list == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
				// The size comes before the elements so the reader knows how many FaqQuestion
				// records to pull; for example, two questions write 1, 2, then each question's
				// fields.
				out.writeInt(list.size());
				Iterator<FaqQuestion> it = list.iterator();
				while (it.hasNext()) {
					// Each element is written inline through writeToParcel rather than
					// writeParcelable, so no class name is stored and FaqResponseDataCreator reads
					// each element with FaqQuestion.CREATOR.
					it.next().writeToParcel(out, flags);
				}
			}
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FaqResponseData)) {
				return false;
			}
			FaqResponseData faqResponseData = (FaqResponseData) other;
			if (!Intrinsics.areEqual(this.count, faqResponseData.count)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.next, faqResponseData.next)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.pageSize, faqResponseData.pageSize)) {
				return false;
			}
			// List equality is element by element, so the questions must match in the same order,
			// using FaqQuestion.equals.
			if (!Intrinsics.areEqual(this.questions, faqResponseData.questions)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			Integer num = this.count;
			int hashCode = (num == null ? 0 : num.hashCode()) * 31;
			Integer num2 = this.next;
			int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
			Integer num3 = this.pageSize;
			int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
			List<FaqQuestion> list = this.questions;
			return hashCode3 + (list != null ? list.hashCode() : 0);
		}

		@Override
		public final String toString() {
			Integer num = this.count;
			Integer num2 = this.next;
			Integer num3 = this.pageSize;
			List<FaqQuestion> list = this.questions;
			StringBuilder sb = new StringBuilder("FaqResponseData(count=");
			sb.append(num).append(", next=").append(num2).append(", pageSize=");
			sb.append(num3).append(", questions=").append(list);
			sb.append(")");
			return sb.toString();
		}

		public static final Parcelable.Creator<FaqResponseData> CREATOR = new FaqResponseDataCreator();
	}

	/**
	 * One FAQ entry with its id, question text and answers; writeToParcel and FaqQuestionCreator
	 * agree on the order answers, id, question.
	 */
	public static final class FaqQuestion implements Parcelable {

		@SerializedName("answers")
		private List<FaqAnswer> answers;

		@SerializedName("id")
		private Integer id;

		@SerializedName("question")
		private String question;

		public FaqQuestion(List<FaqAnswer> answers, Integer id, String question) {
			this.answers = answers;
			this.id = id;
			this.question = question;
		}

		public final List<FaqAnswer> getAnswers() {
			return this.answers;
		}

		public final Integer getId() {
			return this.id;
		}

		public final String getQuestion() {
			return this.question;
		}

		@Override
		public final String toString() {
			List<FaqAnswer> list = this.answers;
			Integer num = this.id;
			String str = this.question;
			StringBuilder sb = new StringBuilder("FaqQuestion(answers=");
			sb.append(list).append(", id=").append(num).append(", question=");
			return sb.append(str).append(")").toString();
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			List<FaqAnswer> list = this.answers;
			// A null list writes only 0, while an empty list writes 1, 0, so the reader restores
			// null and empty as different values.
			if (list == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
				out.writeInt(list.size());
				Iterator<FaqAnswer> it = list.iterator();
				while (it.hasNext()) {
					it.next().writeToParcel(out, flags);
				}
			}
			Integer num = this.id;
			if (num == null) {
				out.writeInt(0);
			} else {
				out.writeInt(1);
			out.writeInt(num);
			}
			// Parcel.writeString handles null itself, so question needs no presence flag.
			out.writeString(this.question);
		}

		@Override 
		public final int describeContents() {
			return 0;
		}

		@Override 
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FaqQuestion)) {
				return false;
			}
			FaqQuestion faqQuestion = (FaqQuestion) other;
			if (!Intrinsics.areEqual(this.answers, faqQuestion.answers)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.id, faqQuestion.id)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.question, faqQuestion.question)) {
				return false;
			}
			return true;
		}

		@Override 
		public final int hashCode() {
			List<FaqAnswer> list = this.answers;
			int hashCode = (list == null ? 0 : list.hashCode()) * 31;
			Integer num = this.id;
			int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
			String str = this.question;
			return hashCode2 + (str != null ? str.hashCode() : 0);
		}

		public static final Parcelable.Creator<FaqQuestion> CREATOR = new FaqQuestionCreator();
	}

	/**
	 * An answer carried as a single img_url string; its parcel form is just that string, read back
	 * by FaqAnswerCreator.
	 */
	public static final class FaqAnswer implements Parcelable {

		@SerializedName("img_url")
		private String imgUrl;

		public FaqAnswer(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public final String getImgUrl() {
			return this.imgUrl;
		}

		@Override
		public final String toString() {
			String str = this.imgUrl;
			StringBuilder sb = new StringBuilder("FaqAnswer(imgUrl=");
			sb.append(str).append(")");
			return sb.toString();
		}

		@Override 
		public final int describeContents() {
			return 0;
		}

		@Override 
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FaqAnswer)) {
				return false;
			}
			FaqAnswer faqAnswer = (FaqAnswer) other;
			if (!Intrinsics.areEqual(this.imgUrl, faqAnswer.imgUrl)) {
				return false;
			}
			return true;
		}

		@Override 
		public final int hashCode() {
			String str = this.imgUrl;
			// A null imgUrl hashes to 0, which matches equals treating two null URLs as equal.
			return str == null ? 0 : str.hashCode();
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeString(this.imgUrl);
		}

		public static final Parcelable.Creator<FaqAnswer> CREATOR = new FaqAnswerCreator();
	}
}
