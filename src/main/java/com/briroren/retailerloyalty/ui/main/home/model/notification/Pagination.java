package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging info returned with a notification list. page, page_size and data_size are always present;
 * next may be null.
 */
public final class Pagination implements Parcelable {

    @SerializedName("page")
    private final int page;

    @SerializedName("page_size")
    private final int page_size;

    @SerializedName("data_size")
    private final int data_size;

    @SerializedName("next")
    private final String next;

    public Pagination(int page, int page_size, int data_size, String next) {
        this.page = page;
        this.page_size = page_size;
        this.data_size = data_size;
        this.next = next;
    }

    public String getNext() {
        return next;
    }

    public int getData_size() {
        return data_size;
    }


    /**
     * The reading side must take three ints and then next, in the order writeToParcel writes them.
     */
    public static final Creator<Pagination> CREATOR = new ModelCreator(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pagination)) {
            return false;
        }
        final Pagination pagination = (Pagination) o;
        if (page != pagination.page) {
            return false;
        }
        if (page_size != pagination.page_size) {
            return false;
        }
        if (data_size != pagination.data_size) {
            return false;
        }
        if (!Intrinsics.areEqual(next, pagination.next)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: page 2, page_size 10, data_size 25 and next null give ((2*31+10)*31+25)*31 =
        // 69967.
        int hash = ((page * 31 + page_size) * 31 + data_size) * 31;
        hash = (hash + (next == null ? 0 : next.hashCode()));
        return hash;
    }

    @Override
    public String toString() {
        return "Pagination(page=" + this.page + ", page_size=" + this.page_size + ", data_size=" + this.data_size + ", next=" + this.next + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each int is written without a marker because it can never be null. Only next, written
        // through writeString, may be null.
        out.writeInt(page);
        out.writeInt(page_size);
        out.writeInt(data_size);
        out.writeString(next);
    }
}
