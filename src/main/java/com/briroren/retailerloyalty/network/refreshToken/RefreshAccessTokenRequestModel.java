/*
 * Carries a refresh token as the JSON field "refresh" for a Gson-built request body, and lets it
 * travel through an Android Parcel as a single string.
 */
package com.briroren.retailerloyalty.network.refreshToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAccessTokenRequestModel implements Parcelable {
    /**
     * Reads back exactly the one string that writeToParcel writes, so both must change together.
     */
    public static final Creator<RefreshAccessTokenRequestModel> CREATOR = new Creator<RefreshAccessTokenRequestModel>() {
        @Override
        public RefreshAccessTokenRequestModel createFromParcel(Parcel parcel) {
            return new RefreshAccessTokenRequestModel(parcel.readString());
        }

        @Override
        public RefreshAccessTokenRequestModel[] newArray(int size) {
            return new RefreshAccessTokenRequestModel[size];
        }
    };

    /**
     * Gson uses this name in the JSON, whatever the Java field is called.
     */
    @SerializedName("refresh")
    private String refresh;

    public RefreshAccessTokenRequestModel(String refresh) {
        this.refresh = refresh;
    }

    @Override
    public final String toString() {
        return "RefreshAccessTokenRequestModel(refresh=" + this.refresh + ")";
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
        if (!(o instanceof RefreshAccessTokenRequestModel)) {
            return false;
        }
        RefreshAccessTokenRequestModel refreshAccessTokenRequestModel = (RefreshAccessTokenRequestModel) o;
        // areEqual treats two null tokens as equal.
        if (!Intrinsics.areEqual(this.refresh, refreshAccessTokenRequestModel.refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.refresh;
        // A null token hashes to 0, which keeps hashCode consistent with equals for null values.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flags argument is ignored, because there is only one string to write.
        out.writeString(this.refresh);
    }
}
