/*
 * Holds one achievement event as read by Gson: an int id plus a nullable name, max and achieved
 * count. It is passed between Android components through a Parcel. equals and hashCode use the
 * same four fields in the same order, so events with matching values behave as one key in maps and
 * sets. writeToParcel lays the fields out in a fixed sequence that the reader behind CREATOR must
 * mirror.
 */
package com.briroren.retailerloyalty.ui.main.home.model.achievement;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Dash_Achive_Events implements Parcelable {

    public static final Creator<Dash_Achive_Events> CREATOR = new b_2(23);
    @SerializedName("achieved")
    private final Integer achieved;
    @SerializedName("id")
    private final int id;
    @SerializedName("max")
    private final Integer max;
    @SerializedName("name")
    private final String name;

    public Dash_Achive_Events(int id, String name, Integer max, Integer achieved) {
        this.id = id;
        this.name = name;
        this.max = max;
        this.achieved = achieved;
    }

    public final Integer getAchieved() {
        return this.achieved;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final String getName() {
        return this.name;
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
        if (!(obj instanceof Dash_Achive_Events)) {
            return false;
        }
        Dash_Achive_Events dash_Achive_Events = (Dash_Achive_Events) obj;
        // Intrinsics.areEqual is used for the String and boxed fields so two nulls count as equal,
        // which matches the 0 that hashCode gives a null field.
        return this.id == dash_Achive_Events.id && Intrinsics.areEqual((Object) this.name, (Object) dash_Achive_Events.name) && Intrinsics.areEqual((Object) this.max, (Object) dash_Achive_Events.max) && Intrinsics.areEqual((Object) this.achieved, (Object) dash_Achive_Events.achieved);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, max and achieved with multiplier 31, using 0 for a null field. For
        // example, id 2 with the rest null gives 62, then 1922, then 59582, plus 0 for achieved.
        int idHash = this.id * 31;
        String name = this.name;
        int i = 0;
        int hashCode = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        Integer max = this.max;
        int hashCode2 = (hashCode + (max == null ? 0 : max.hashCode())) * 31;
        Integer achieved = this.achieved;
        if (achieved != null) {
            i = achieved.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        Integer max = this.max;
        Integer achieved = this.achieved;
        return "Dash_Achive_Events(id=" + id + ", name=" + name + ", max=" + max + ", achieved=" + achieved + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order is id, name, max, achieved; a reader that swapped any two would misread every
        // value after them.
        out.writeInt(this.id);
        out.writeString(this.name);
        Integer max = this.max;
        // A null Integer is written as the single marker 0. A present one is passed with marker 1
        // to StringUtils.writeIntWithFlag, so the reader can branch on the marker.
        if (max == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(out, 1, max);
        }
        Integer achieved = this.achieved;
        if (achieved == null) {
            out.writeInt(0);
            // Returning here skips the value write for a null achieved, leaving only its 0 marker.
            return;
        }
        StringUtils.writeIntWithFlag(out, 1, achieved);
    }
}
