/*
 * Holds one leaderboard row for a dashboard view, mapped from JSON by the SerializedName keys and
 * passable between Android components as a Parcelable. Unlike the other entry types, it has a
 * required primitive id and a userType string, and it has no page. writeToParcel lays the eight
 * fields out in declaration order, and CREATOR rebuilds them in that same order. equals, hashCode
 * and toString all cover every field.
 */
package com.briroren.retailerloyalty.ui.main.home.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DashBoardLeader implements Parcelable {
    /**
     * Android uses this Creator to turn a Parcel back into an instance, so its reads have to
     * follow the order used in writeToParcel.
     */
    public static final Parcelable.Creator<DashBoardLeader> CREATOR = new b_2(27);
    @SerializedName("id")
    private final int id;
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
    @SerializedName("type")
    private final String type;
    @SerializedName("userType")
    private final String userType;

    public DashBoardLeader(int id, Integer user_id, Integer rank, String name, Integer point, String photo_url, String type, String userType) {
        this.id = id;
        this.user_id = user_id;
        this.rank = rank;
        this.name = name;
        this.point = point;
        this.photo_url = photo_url;
        this.type = type;
        this.userType = userType;
    }

    public final int getId() {
        return this.id;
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

    public final String getType() {
        return this.type;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final Integer getUserId() {
        return this.user_id;
    }

    /**
     * The order is id, user_id, rank, name, point, photo_url, type, userType. id goes out as a raw
     * int. Each nullable Integer writes 0 when null, or calls StringUtils.writeIntWithFlag with
     * marker 1 and the value. The three trailing strings use writeString, which accepts null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No presence marker here: the reader has to take the first int as the id itself.
        parcel.writeInt(this.id);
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
        parcel.writeString(this.name);
        Integer point = this.point;
        if (point == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, point);
        }
        parcel.writeString(this.photo_url);
        parcel.writeString(this.type);
        parcel.writeString(this.userType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks the primitive id with != first, then each nullable field with Intrinsics.areEqual
     * (null equals null), stopping at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashBoardLeader)) {
            return false;
        }
        DashBoardLeader dashBoardLeader = (DashBoardLeader) obj;
        if (this.id != dashBoardLeader.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_id, dashBoardLeader.user_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, dashBoardLeader.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dashBoardLeader.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, dashBoardLeader.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo_url, dashBoardLeader.photo_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, dashBoardLeader.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, dashBoardLeader.userType)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over all eight fields, with null contributing 0. id is
     * multiplied by 31 seven times and the int silently wraps. With only id = 1 set, 31^7 =
     * 27512614111 wraps to 1742810335. With only userType set, the hash is simply
     * userType.hashCode().
     */
    @Override
    public final int hashCode() {
        int idHash = this.id * 31;
        Integer userId = this.user_id;
        int userTypeHash = 0;
        int result = (idHash + (userId == null ? 0 : userId.hashCode())) * 31;
        Integer rank = this.rank;
        result = (result + (rank == null ? 0 : rank.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Integer point = this.point;
        result = (result + (point == null ? 0 : point.hashCode())) * 31;
        String photoUrl = this.photo_url;
        result = (result + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String userType = this.userType;
        if (userType != null) {
            userTypeHash = userType.hashCode();
        }
        return result + userTypeHash;
    }

    /**
     * Lists all eight fields as name=value pairs. A null field appears as the text "null" because
     * StringBuilder.append prints it that way.
     */
    @Override
    public final String toString() {
        int id = this.id;
        Integer userId = this.user_id;
        Integer rank = this.rank;
        String name = this.name;
        Integer point = this.point;
        String photoUrl = this.photo_url;
        String type = this.type;
        String userType = this.userType;
        StringBuilder sb = new StringBuilder("DashBoardLeader(id=");
        sb.append(id);
        sb.append(", user_id=");
        sb.append(userId);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", name=");
        sb.append(name);
        sb.append(", point=");
        sb.append(point);
        sb.append(", photo_url=");
        sb.append(photoUrl);
        sb.append(", type=");
        sb.append(type);
        sb.append(", userType=");
        sb.append(userType);
        sb.append(")");
        return sb.toString();
    }
}
