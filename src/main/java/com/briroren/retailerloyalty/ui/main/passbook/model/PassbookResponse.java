/*
 * Holds one page of passbook results mapped from JSON by the Gson key names: the entries, the page
 * size, the total count and the next page number. It can also travel in a Parcel. writeToParcel
 * and Creator.createFromParcel must use the same field order. That order is a presence flag for
 * the list, its size and each entry, then page_size, count and next. Changing one side without the
 * other shifts every later read.
 */
package com.briroren.retailerloyalty.ui.main.passbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PassbookResponse implements Parcelable {

    @SerializedName("entries")
    private final List<Entries> entries;
    @SerializedName("page_size")
    private final int page_size;
    @SerializedName("count")
    private final int count;
    @SerializedName("next")
    private final int next;

    public static final Parcelable.Creator<PassbookResponse> CREATOR = new Creator();

    public PassbookResponse(List<Entries> entries, int page_size, int count, int next) {
        this.entries = entries;
        this.page_size = page_size;
        this.count = count;
        this.next = next;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<Entries> getEntries() {
        return this.entries;
    }

    public final int getNext() {
        return this.next;
    }

    public final int getPage_size() {
        return this.page_size;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Entries> list = this.entries;
        // The leading int tells a null list (0) apart from an empty one (1 then size 0). For
        // example, two entries write 1, 2, entry, entry, then the three page ints.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Entries entry : list) {
                // Each entry writes its own fields in turn, so Entries.CREATOR must read them back
                // in the same order.
                entry.writeToParcel(parcel, i);
            }
        }
        parcel.writeInt(this.page_size);
        parcel.writeInt(this.count);
        parcel.writeInt(this.next);
    }

    public static final class Creator implements android.os.Parcelable.Creator<PassbookResponse> {
        public final PassbookResponse createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors the presence flag: 0 restores a null list rather than an empty one.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                int i = 0;
                // Reads exactly the stored count of entries, so the cursor lands on page_size
                // afterwards.
                while (i != readInt) {
                    arrayList.add(Entries.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            // Java evaluates arguments left to right, so the three reads fill page_size, count and
            // next in the order they were written.
            return new PassbookResponse(
                    arrayList,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        public final PassbookResponse[] newArray(int i) {
            return new PassbookResponse[i];
        }
    }
}
