/*
 * Carries four strings, keyed user_id, imei, app and fcm_token for Gson, as an immutable
 * Parcelable value. There are no getters, so the values leave an instance only through Gson's
 * field serialization, toString, equals, hashCode and writeToParcel. equals and hashCode compare
 * all four fields with nulls allowed, and the parcel layout is the four strings in constructor
 * order.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class FireBaseRequestBody implements Parcelable {

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("imei")
    private final String imei;

    @SerializedName("app")
    private final String app;

    @SerializedName("fcm_token")
    private final String fcm_token;

    public FireBaseRequestBody(String userId, String imei, String app, String fcm_token) {
        this.userId = userId;
        this.imei = imei;
        this.app = app;
        this.fcm_token = fcm_token;
    }


    /**
     * Parcelable CREATOR that Android requires, built as a ModelCreator with the integer 2.
     */
    public static final Creator<FireBaseRequestBody> CREATOR = new ModelCreator(2);

    @Override
    public String toString() {
        return "FireBaseRequestBody(userId=" + this.userId + ", imei=" + this.imei + ", app=" + this.app + ", fcm_token=" + this.fcm_token + ")";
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
        if (!(o instanceof FireBaseRequestBody)) {
            return false;
        }
        final FireBaseRequestBody fireBaseRequestBody = (FireBaseRequestBody) o;
        if (!Intrinsics.areEqual(userId, fireBaseRequestBody.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(imei, fireBaseRequestBody.imei)) {
            return false;
        }
        if (!Intrinsics.areEqual(app, fireBaseRequestBody.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(fcm_token, fireBaseRequestBody.fcm_token)) {
            return false;
        }
        return true;
    }

    /**
     * Folds userId, imei and app with multiplier 31, then adds fcm_token without a multiply; a
     * null field counts as 0.
     */
    @Override
    public int hashCode() {
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        hash = (hash + (imei == null ? 0 : imei.hashCode())) * 31;
        hash = (hash + (app == null ? 0 : app.hashCode())) * 31;
        hash = (hash + (fcm_token == null ? 0 : fcm_token.hashCode()));
        return hash;
    }

    /**
     * Writes the four strings, nulls included, in the order userId, imei, app, fcm_token; a reader
     * must take them in that same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(userId);
        out.writeString(imei);
        out.writeString(app);
        out.writeString(fcm_token);
    }
}
