/*
 * Carries the achievement event list that Gson fills from the "events" key, and lets it pass
 * between Android components as a Parcelable. The constructor rejects a null list through
 * Intrinsics before storing it. writeToParcel hands the encoding of each entry to
 * Dash_Achive_Events.
 */
package com.briroren.retailerloyalty.ui.main.home.model.achievement;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementResponse implements Parcelable {

    public static final Creator<AchievementResponse> CREATOR = new b_2(22);
    @SerializedName("events")
    private final List<Dash_Achive_Events> events;

    public AchievementResponse(List<Dash_Achive_Events> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List getEvents() {
        return this.events;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Dash_Achive_Events> list = this.events;
        // The count goes first so the reading side knows how many entries follow; an empty list
        // writes only 0.
        out.writeInt(list.size());
        for (Dash_Achive_Events event : list) {
            event.writeToParcel(out, flags);
        }
    }
}
