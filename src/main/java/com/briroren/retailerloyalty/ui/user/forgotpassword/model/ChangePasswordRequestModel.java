/*
 * Request body for setting a new password for a phone number, sent with the JSON keys "password"
 * and "phone". Being Parcelable, it can be handed between Android components in one piece.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequestModel implements Parcelable {
    // The shared creator picks the model type by this index
    public static final Parcelable.Creator<ChangePasswordRequestModel> CREATOR = new ModelCreator(14);
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phone;

    public ChangePasswordRequestModel(String password, String phone) {
        this.password = password;
        this.phone = phone;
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
        if (!(o instanceof ChangePasswordRequestModel)) {
            return false;
        }
        ChangePasswordRequestModel model = (ChangePasswordRequestModel) o;
        // Each field is compared through Intrinsics.areEqual, which accepts nulls, and the method
        // returns false at the first field that differs.
        if (!Intrinsics.areEqual(password, model.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, model.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined with the usual multiplier of 31. With a password hash p and
        // a phone hash q the result is p*31+q, so swapping the two strings usually changes the
        // hash.
        int hash = password.hashCode() * 31;
        return phone.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ChangePasswordRequestModel(password=" + password + ", phone=" + phone + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A Parcel stores values by position, with no keys. The reading side must take the
        // password first and the phone second.
        out.writeString(password);
        out.writeString(phone);
    }
}
