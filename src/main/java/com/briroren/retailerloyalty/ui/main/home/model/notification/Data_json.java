/*
 * Holds the payload of one notification message as five nullable strings. Gson fills them from the
 * JSON keys named in the @SerializedName annotations, or the constructor sets them, and the object
 * travels between Android components as a Parcelable. Equality and hashing cover all five fields,
 * and writeToParcel writes them in a fixed order that any reader of the parcel has to follow.
 * summaryText has no getter, so outside the class it shows only through equals, hashCode, toString
 * and the parcel.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Data_json implements Parcelable {

    @SerializedName("activity_id")
    private final String activity_id;

    @SerializedName("image")
    private final String image;

    @SerializedName("body")
    private final String body;

    @SerializedName("BigContentTitle")
    private final String bigContentTitle;

    @SerializedName("SummaryText")
    private final String summaryText;

    /**
     * The parameters start with body, not in field declaration order, so positional callers must
     * match this order.
     */
    public Data_json(String body, String activity_id, String image, String bigContentTitle, String summaryText) {
        this.body = body;
        this.activity_id = activity_id;
        this.image = image;
        this.bigContentTitle = bigContentTitle;
        this.summaryText = summaryText;
    }

    public final String getActivityId() {
        return activity_id;
    }

    public final String getBigContentTitle() {
        return bigContentTitle;
    }

    public final String getBody() {
        return body;
    }

    public final String getImage() {
        return image;
    }


    /**
     * Android looks up a public static CREATOR field to rebuild a Parcelable; here it is a
     * ModelCreator built with the integer 1, while the other notification models pass 2 to 7.
     */
    public static final Creator<Data_json> CREATOR = new ModelCreator(1);

    @Override
    public String toString() {
        return "Data_json(body=" + this.body + ", activity_id=" + this.activity_id + ", image=" + this.image + ", bigContentTitle=" + this.bigContentTitle + ", summaryText=" + this.summaryText + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Data_json)) {
            return false;
        }
        final Data_json data_json = (Data_json) o;
        if (!Intrinsics.areEqual(body, data_json.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(activity_id, data_json.activity_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, data_json.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(bigContentTitle, data_json.bigContentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(summaryText, data_json.summaryText)) {
            return false;
        }
        return true;
    }

    /**
     * Folds body, activity_id, image, bigContentTitle and summaryText with multiplier 31, counting
     * a null as 0; summaryText is added last without a multiply, so with every field null the
     * result is 0.
     */
    @Override
    public int hashCode() {
        int hash = (body == null ? 0 : body.hashCode()) * 31;
        hash = (hash + (activity_id == null ? 0 : activity_id.hashCode())) * 31;
        hash = (hash + (image == null ? 0 : image.hashCode())) * 31;
        hash = (hash + (bigContentTitle == null ? 0 : bigContentTitle.hashCode())) * 31;
        hash = (hash + (summaryText == null ? 0 : summaryText.hashCode()));
        return hash;
    }

    /**
     * Writes the strings in the order body, activity_id, image, bigContentTitle, summaryText;
     * Parcel.writeString accepts null, so no presence flags are written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(body);
        out.writeString(activity_id);
        out.writeString(image);
        out.writeString(bigContentTitle);
        out.writeString(summaryText);
    }
}
