/*
 * Carries the parameters for asking for one page of a leaderboard: a territory part, a user id and
 * a page number. Gson writes them under those JSON keys, and Parcelable lets the request move
 * between Android components. All three values are fixed at construction and may each be null.
 * equals and hashCode compare them by value, so two requests with the same three values are
 * interchangeable as map keys.
 */
package com.briroren.retailerloyalty.ui.main.home.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardRequest implements Parcelable {
    public static final Parcelable.Creator<LeaderBoardRequest> CREATOR = new b_2(28);
    @SerializedName("territory_part")
    private final String territory_part;
    @SerializedName("user_id")
    private final Integer user_id;
    @SerializedName("page")
    private final Integer page;

    /**
     * Performs no checks, so any of the three arguments may be null and is stored as given.
     */
    public LeaderBoardRequest(String territory_part, Integer user_id, Integer page) {
        this.territory_part = territory_part;
        this.user_id = user_id;
        this.page = page;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final String getTerritoryPart() {
        return this.territory_part;
    }

    public final Integer getUserId() {
        return this.user_id;
    }

    /**
     * Writes territory_part first with writeString, which handles null. user_id and page follow,
     * each as a lone 0 when null, or passed to StringUtils.writeIntWithFlag with marker 1. The
     * reading side has to keep this order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.territory_part);
        Integer userId = this.user_id;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, userId);
        }
        Integer page = this.page;
        if (page == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, page);
        }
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
        if (!(obj instanceof LeaderBoardRequest)) {
            return false;
        }
        LeaderBoardRequest leaderBoardRequest = (LeaderBoardRequest) obj;
        if (!Intrinsics.areEqual(this.territory_part, leaderBoardRequest.territory_part)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_id, leaderBoardRequest.user_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, leaderBoardRequest.page)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three fields with multiplier 31, and null counts as 0. Example: territory_part
     * null, user_id 7, page 2 gives (0·31 + 7)·31 + 2 = 219.
     */
    @Override
    public final int hashCode() {
        String territoryPart = this.territory_part;
        int pageHash = 0;
        int territoryPartHash = (territoryPart == null ? 0 : territoryPart.hashCode()) * 31;
        Integer userId = this.user_id;
        int userIdHash = userId == null ? 0 : userId.hashCode();
        Integer page = this.page;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return ((territoryPartHash + userIdHash) * 31) + pageHash;
    }

    /**
     * Prints all three fields, with null shown as "null".
     */
    @Override
    public final String toString() {
        String territoryPart = this.territory_part;
        Integer userId = this.user_id;
        Integer page = this.page;
        StringBuilder sb = new StringBuilder("LeaderBoardRequest(territory_part=");
        sb.append(territoryPart);
        sb.append(", user_id=");
        sb.append(userId);
        sb.append(", page=");
        sb.append(page);
        sb.append(")");
        return sb.toString();
    }
}
