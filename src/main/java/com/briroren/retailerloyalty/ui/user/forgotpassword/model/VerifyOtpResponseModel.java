/*
 * Holds the reply to an OTP check: the "access" and "refresh" strings plus the account's id,
 * email, phone and is_active flag, all mapped by Gson from the keys shown. Getters expose every
 * field except isActive. writeToParcel writes all six values in declaration order, with the
 * boolean stored as an int. equals and hashCode cover all six fields.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyOtpResponseModel implements Parcelable {
    // The shared creator picks the model type by this index
    public static final Parcelable.Creator<VerifyOtpResponseModel> CREATOR = new ModelCreator(17);
    @SerializedName("access")
    private String access;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private int id;
    /**
     * No getter reads this flag. It appears only in equals, hashCode, toString and the parcel.
     */
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("phone")
    private String phone;
    @SerializedName("refresh")
    private String refresh;

    public VerifyOtpResponseModel(String access, String email, int id, boolean isActive, String phone, String refresh) {
        this.access = access;
        this.email = email;
        this.id = id;
        this.isActive = isActive;
        this.phone = phone;
        this.refresh = refresh;
    }

    public final String getAccess() {
        return access;
    }

    public final String getRefresh() {
        return refresh;
    }

    public final int getId() {
        return id;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    @Override
    public final String toString() {
        String access = this.access;
        String email = this.email;
        int id = this.id;
        boolean isActive = this.isActive;
        String phone = this.phone;
        String refresh = this.refresh;
        return android.support.v4.media.a_2.s("VerifyOtpResponseModel(access=", access, ", email=", email, ", id=")
                .append(id).append(", isActive=").append(isActive).append(", phone=").append(phone).append(", refresh=")
                .append(refresh).append(")").toString();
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
        if (!(o instanceof VerifyOtpResponseModel)) {
            return false;
        }
        VerifyOtpResponseModel model = (VerifyOtpResponseModel) o;
        if (!Intrinsics.areEqual(access, model.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, model.email)) {
            return false;
        }
        // id and isActive are primitives, so they are compared with != instead of areEqual.
        if (id != model.id) {
            return false;
        }
        if (isActive != model.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, model.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(refresh, model.refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, and the total is multiplied by 31 before each
        // next field. email and phone add 0 when they are null.
        int hash = access.hashCode() * 31;
        String email = this.email;
        int hash1 = ((hash + (email == null ? 0 : email.hashCode())) * 31 + id) * 31;
        int isActive = this.isActive ? 1 : 0;
        // The ternary gives 1 for true and 0 for false, the same value as isActive itself. Two
        // models that differ only in this flag therefore get hashes that differ by 31*31, since
        // two more multiplications by 31 follow.
        int hash2 = (hash1 + (isActive != 0 ? 1 : isActive)) * 31;
        String phone = this.phone;
        int hash3 = (hash2 + (phone != null ? phone.hashCode() : 0)) * 31;
        return refresh.hashCode() + hash3;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(access);
        out.writeString(email);
        out.writeInt(id);
        // The boolean is stored as an int, 1 or 0, in the fourth position. The reading side has to
        // read an int back at that position and turn it into a boolean.
        out.writeInt(isActive ? 1 : 0);
        out.writeString(phone);
        out.writeString(refresh);
    }
}
