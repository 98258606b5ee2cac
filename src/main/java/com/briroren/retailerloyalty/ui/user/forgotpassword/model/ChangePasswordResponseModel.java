/*
 * Holds the server's reply to a password change: "access" and "refresh" strings and a nested User,
 * all filled by Gson. The three getters expose those values. Equality, hashing and parceling cover
 * the same three fields, and each one hands the user part to User's own methods.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResponseModel implements Parcelable {
    // The shared creator picks the model type by this index
    public static final Parcelable.Creator<ChangePasswordResponseModel> CREATOR = new ModelCreator(15);
    @SerializedName("access")
    private String access;
    @SerializedName("refresh")
    private String refresh;
    @SerializedName("user")
    private User user;

    public ChangePasswordResponseModel(String access, String refresh, User user) {
        this.access = access;
        this.refresh = refresh;
        this.user = user;
    }

    public final String getAccess() {
        return access;
    }

    public final String getRefresh() {
        return refresh;
    }

    public final User getUser() {
        return user;
    }

    @Override
    public final int hashCode() {
        // The access hash, times 31, goes to a helper together with refresh and 31. The user's
        // hash is then added to the helper's result.
        int hash = access.hashCode() * 31;
        int combined = android.support.v4.media.a_2.d(refresh, hash, 31);
        return user.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String access = this.access;
        String refresh = this.refresh;
        User user = this.user;
        // The nested user is appended through its own toString, so its fields appear inline inside
        // this text.
        return android.support.v4.media.a_2.s("ChangePasswordResponseModel(access=", access, ", refresh=", refresh,
                ", user=").append(user).append(")").toString();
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
        if (!(o instanceof ChangePasswordResponseModel)) {
            return false;
        }
        ChangePasswordResponseModel model = (ChangePasswordResponseModel) o;
        if (!Intrinsics.areEqual(access, model.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(refresh, model.refresh)) {
            return false;
        }
        // User.equals compares all six of its fields, so two responses match only when their
        // nested users match field by field.
        if (!Intrinsics.areEqual(user, model.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(access);
        out.writeString(refresh);
        // The user is not written with writeParcelable, so no class name or null marker goes into
        // the parcel. Its fields follow the two strings directly, and the reading side must
        // rebuild the User from that same position.
        user.writeToParcel(out, flags);
    }
}
