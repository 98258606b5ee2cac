/*
 * Has the same shape as the refresh response model: a single "access" string, bound by Gson and
 * able to round-trip through a Parcel. It has no getter, so the token is reachable only through
 * toString, equals and the parcel.
 */
package com.briroren.retailerloyalty.network.refreshToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseData implements Parcelable {
    /**
     * createFromParcel reads the same single string that writeToParcel writes.
     */
    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel parcel) {
            return new ResponseData(parcel.readString());
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };

    /**
     * Gson binds the "access" key here and leaves the field null when the key is absent.
     */
    @SerializedName("access")
    private String access;

    public ResponseData(String access) {
        this.access = access;
    }

    @Override
    public final String toString() {
        return "ResponseData(access=" + this.access + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseData)) {
            return false;
        }
        ResponseData responseData = (ResponseData) o;
        if (!Intrinsics.areEqual(this.access, responseData.access)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.access;
        // Returns 0 for a null token, consistent with equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.access);
    }
}
