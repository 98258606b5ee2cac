/*
 * Wraps a single nullable message id, keyed id for Gson, as a Parcelable value object whose
 * equality and hash depend only on that id.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineMessagesClicked implements Parcelable {

    @SerializedName("id")
    private final Integer id;

    public OfflineMessagesClicked(Integer id) {
        this.id = id;
    }

    public final Integer getId() {
        return id;
    }

    /**
     * CREATOR built as a ModelCreator with the integer 6.
     */
    public static final Creator<OfflineMessagesClicked> CREATOR = new ModelCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflineMessagesClicked)) {
            return false;
        }
        final OfflineMessagesClicked offlineMessagesClicked = (OfflineMessagesClicked) o;
        if (!Intrinsics.areEqual(id, offlineMessagesClicked.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the int value itself, so id 7 hashes to 7, while a null id hashes to
        // 0, the same as an id of 0.
        int hash = id == null ? 0 : id.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "OfflineMessagesClicked(id=" + this.id + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A 0 marks a null id; otherwise it writes 1 and then the value, so id 7 writes 1, 7.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
    }
}
