/*
 * Holds one page of achievement results, filled by Gson from the count, items, next and page_size
 * JSON keys, and passes it between Android components as a Parcelable. writeToParcel and the
 * nested Creator share one fixed order: an items presence flag with the size and each entry, then
 * a flagged page size, then a flagged count, and last the next string. A change to any field's
 * position or encoding has to be made in both methods together, or every later value is read from
 * the wrong place.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementsResponseModel implements Parcelable {

    /**
     * The fields are boxed or nullable, so a missing JSON key leaves null rather than 0, and the
     * parcel format keeps that null through presence flags.
     */
    @SerializedName(value = "count", alternate = {})
    private Integer count;
    @SerializedName(value = "items", alternate = {})
    private List<AchievementItems> items;
    @SerializedName(value = "next", alternate = {})
    private String next;
    @SerializedName(value = "page_size", alternate = {})
    private Integer pageSize;

    /**
     * Parcelable needs this public static CREATOR, and the framework uses it to rebuild instances
     * that writeToParcel wrote.
     */
    public static final Parcelable.Creator<AchievementsResponseModel> CREATOR = new Creator();

    public AchievementsResponseModel(List<AchievementItems> items, Integer pageSize, Integer count, String next) {
        this.items = items;
        this.pageSize = pageSize;
        this.count = count;
        this.next = next;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final List<AchievementItems> getItems() {
        return this.items;
    }

    public final String getNext() {
        return this.next;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setItems(List<AchievementItems> items) {
        this.items = items;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<AchievementItems> items = this.items;
        // A leading int marks presence, 0 for a null list and 1 for a present one, followed by the
        // size and each item's own data. For a list of two items the parcel gets 1, 2, and then
        // both items.
        if (items == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(items.size());
            for (AchievementItems item : items) {
                item.writeToParcel(parcel, i);
            }
        }
        // The page size and count use the same scheme. The Creator reads a nonzero flag and then
        // the value, so a page size of 20 comes back as 20, while a null writes only the 0.
        Integer pageSize = this.pageSize;
        if (pageSize == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, pageSize);
        }
        Integer count = this.count;
        if (count == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, count);
        }
        // Parcel.writeString accepts null, so next needs no presence flag of its own.
        parcel.writeString(this.next);
    }

    public static final class Creator implements android.os.Parcelable.Creator<AchievementsResponseModel> {
        @Override
        public final AchievementsResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<AchievementItems> items;
            // Reads in exactly the write order. A 0 flag gives a null list, which stays distinct
            // from a present list of size 0.
            if (parcel.readInt() == 0) {
                items = null;
            } else {
                int size = parcel.readInt();
                items = new ArrayList<>(size);
                int i = 0;
                // The helper reads one item into the list and returns the next index.
                while (i != size) {
                    i = a_2.b(AchievementItems.CREATOR, parcel, items, i, 1);
                }
            }
            Integer pageSize = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer count = null;
            if (parcel.readInt() != 0) {
                count = Integer.valueOf(parcel.readInt());
            }
            // next is read last, matching its position as the final write.
            return new AchievementsResponseModel(items, pageSize, count, parcel.readString());
        }

        @Override
        public final AchievementsResponseModel[] newArray(int i) {
            // The framework uses this to size arrays of this type, and every element starts as
            // null.
            return new AchievementsResponseModel[i];
        }
    }
}
