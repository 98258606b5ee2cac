/*
 * Holds the signed-in user's own leaderboard entry, read from JSON under the keys in the
 * SerializedName annotations, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes all seven fields in one fixed order. Each nullable Integer is preceded by a
 * presence marker. The static CREATOR does the reverse step. equals and hashCode both cover every
 * field, so two instances built from separate responses are equal only when all seven values
 * match.
 */
package com.briroren.retailerloyalty.ui.main.home.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Current_user_rank implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this Creator, so it has to read the fields
     * in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Current_user_rank> CREATOR = new b_2(26);
    @SerializedName("user_id")
    private final Integer user_id;
    @SerializedName("rank")
    private final Integer rank;
    @SerializedName("name")
    private final String name;
    @SerializedName("point")
    private final Integer point;
    @SerializedName("photo_url")
    private final String photo_url;
    /**
     * type and page have no getters here, but they still take part in parceling, equals and
     * hashCode.
     */
    @SerializedName("type")
    private final String type;
    @SerializedName("page")
    private final Integer page;

    public Current_user_rank(Integer user_id, Integer rank, String name, Integer point, String photo_url, String type, Integer page) {
        this.user_id = user_id;
        this.rank = rank;
        this.name = name;
        this.point = point;
        this.photo_url = photo_url;
        this.type = type;
        this.page = page;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhotoUrl() {
        return this.photo_url;
    }

    public final Integer getPoint() {
        return this.point;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final Integer getUserId() {
        return this.user_id;
    }

    /**
     * Prints only user_id, rank, name, point and photo_url. Two objects that differ only in type
     * or page therefore print the same text even though equals tells them apart.
     * StringUtils.appendAndBuild adds the last value and the closing parenthesis.
     */
    @Override
    public final String toString() {
        Integer userId = this.user_id;
        Integer rank = this.rank;
        String name = this.name;
        Integer point = this.point;
        String photoUrl = this.photo_url;
        StringBuilder sb = new StringBuilder("Current_user_rank(user_id=");
        sb.append(userId);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", name=");
        sb.append(name);
        sb.append(", point=");
        sb.append(point);
        sb.append(", photo_url=");
        return StringUtils.appendAndBuild(sb, photoUrl, ")");
    }

    /**
     * The write order is user_id, rank, name, point, photo_url, type, page. A null Integer writes
     * just the marker 0. A present one is handed to StringUtils.writeIntWithFlag with marker 1, so
     * the reader decides from that leading int whether a value follows.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws on a null parcel before anything has been written, so nothing is ever
        // half-written to a null target.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer userId = this.user_id;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, userId);
        }
        Integer rank = this.rank;
        if (rank == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, rank);
        }
        // Strings go straight to writeString, which accepts null itself, so they need no separate
        // marker.
        parcel.writeString(this.name);
        Integer point = this.point;
        if (point == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, point);
        }
        parcel.writeString(this.photo_url);
        parcel.writeString(this.type);
        Integer page = this.page;
        if (page == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, page);
        }
    }

    /**
     * Returns 0 because none of the contents is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares each field with Intrinsics.areEqual, which treats two nulls as equal, and returns
     * false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Current_user_rank)) {
            return false;
        }
        Current_user_rank current_user_rank = (Current_user_rank) obj;
        if (!Intrinsics.areEqual(this.user_id, current_user_rank.user_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, current_user_rank.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, current_user_rank.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, current_user_rank.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo_url, current_user_rank.photo_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, current_user_rank.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, current_user_rank.page)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all seven fields in declaration order with multiplier 31, and a null field adds 0.
     * With only page = 5 set, the result is 5. With only user_id = 1 set, the value is multiplied
     * by 31 six times, giving 887503681.
     */
    @Override
    public final int hashCode() {
        Integer userId = this.user_id;
        int pageHash = 0;
        int userIdHash = (userId == null ? 0 : userId.hashCode()) * 31;
        Integer rank = this.rank;
        int rankHash = rank == null ? 0 : rank.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        Integer point = this.point;
        int pointHash = point == null ? 0 : point.hashCode();
        String photoUrl = this.photo_url;
        int photoUrlHash = photoUrl == null ? 0 : photoUrl.hashCode();
        String type = this.type;
        int typeHash = type == null ? 0 : type.hashCode();
        Integer page = this.page;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return (((((((((((userIdHash + rankHash) * 31) + nameHash) * 31) + pointHash) * 31) + photoUrlHash) * 31) + typeHash) * 31) + pageHash);
    }
}
