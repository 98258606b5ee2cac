/*
 * Request body that holds only a phone number and is sent to ask for a forgot-password code. Gson
 * names its single field "phone", and it can be passed between Android components as a Parcelable.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOtpRequestModel implements Parcelable {
    // The shared creator picks the model type by this index
    public static final Parcelable.Creator<ChangeOtpRequestModel> CREATOR = new ModelCreator(13);
    @SerializedName("phone")
    private String phone;

    public ChangeOtpRequestModel(String phone) {
        this.phone = phone;
    }

    @Override
    public final String toString() {
        // The phone is printed as it is, so a phone of "123" gives
        // "ChangeOtpRequestModel(phone=123)".
        return StringUtils.concat("ChangeOtpRequestModel(phone=", phone, ")");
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
        if (!(o instanceof ChangeOtpRequestModel)) {
            return false;
        }
        ChangeOtpRequestModel model = (ChangeOtpRequestModel) o;
        // Intrinsics.areEqual treats two nulls as equal, so two models that both have a null phone
        // compare equal.
        if (!Intrinsics.areEqual(phone, model.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return phone.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel carries this one string and nothing else, so the reading side has to read
        // back exactly one string.
        out.writeString(phone);
    }
}
