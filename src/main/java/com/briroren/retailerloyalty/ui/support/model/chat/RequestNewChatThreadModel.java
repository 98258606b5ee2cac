/*
 * Holds a request body with a single query string, which Gson sends under the "query" key and
 * which the class can also carry through a Parcel. Equality and hashing depend only on that
 * string, and a null query hashes to 0.
 */
package com.briroren.retailerloyalty.ui.support.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

import app.parcel.ModelCreator;

public final class RequestNewChatThreadModel implements Parcelable {

    public static final Parcelable.Creator<RequestNewChatThreadModel> CREATOR = new ModelCreator(11);

    @SerializedName(value = "query")
    private String query;

    public RequestNewChatThreadModel(String query) {
        this.query = query;
    }

    @Override
    public final String toString() {
        return "RequestNewChatThreadModel(query=" + this.query + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestNewChatThreadModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((RequestNewChatThreadModel) obj).query);
    }

    @Override
    public final int hashCode() {
        String query = this.query;
        return query == null ? 0 : query.hashCode();
    }

    /**
     * The whole parcel form is this one string, so the creator reads back a single string and
     * nothing else.
     */
    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.query);
    }
}
