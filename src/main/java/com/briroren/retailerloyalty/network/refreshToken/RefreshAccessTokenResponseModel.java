/*
 * Holds the access token parsed from the JSON field "access" in a refresh reply. AuthInterceptor
 * reads it through getAccess and saves it when it is non-null. It can also be written to and
 * rebuilt from an Android Parcel as a single string.
 */
package com.briroren.retailerloyalty.network.refreshToken;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAccessTokenResponseModel implements Parcelable {

    /**
     * Mirrors writeToParcel: one string in and one string out, in the same order.
     */
    public static final Creator<RefreshAccessTokenResponseModel> CREATOR = new Creator<RefreshAccessTokenResponseModel>() {
        @Override
        public RefreshAccessTokenResponseModel createFromParcel(Parcel parcel) {
            return new RefreshAccessTokenResponseModel(parcel.readString());
        }

        @Override
        public RefreshAccessTokenResponseModel[] newArray(int size) {
            return new RefreshAccessTokenResponseModel[size];
        }
    };

    /**
     * Gson fills this from the "access" key. If the key is missing, the field stays null.
     */
    @SerializedName("access")
    private String access;

    public RefreshAccessTokenResponseModel(String access) {
        this.access = access;
    }

    /**
     * May return null, which AuthInterceptor checks before saving anything.
     */
    public final String getAccess() {
        return this.access;
    }

    @Override
    public final String toString() {
        return "RefreshAccessTokenResponseModel(access=" + this.access + ")";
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
        if (!(o instanceof RefreshAccessTokenResponseModel)) {
            return false;
        }
        RefreshAccessTokenResponseModel refreshAccessTokenResponseModel = (RefreshAccessTokenResponseModel) o;
        // Two instances are equal only when their tokens match, with null equal to null.
        if (!Intrinsics.areEqual(this.access, refreshAccessTokenResponseModel.access)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.access;
        // A null token gives hash 0, so equal instances always share a hash.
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
