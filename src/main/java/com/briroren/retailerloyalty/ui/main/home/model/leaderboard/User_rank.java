/*
 * Holds one ranked entry from a leaderboard page, mapped from JSON through the SerializedName keys
 * and passable between Android components as a Parcelable. It combines a primitive id with
 * nullable user fields, a page number and a userType. writeToParcel flattens all nine fields in
 * declaration order, and CREATOR reads them back in that same order. A list of these is nested
 * inside LeaderBoardResponse's parcel. equals, hashCode and toString each cover all nine fields.
 */
package com.briroren.retailerloyalty.ui.main.home.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class User_rank implements Parcelable {
    /**
     * Android rebuilds entries through this Creator, including each element of
     * LeaderBoardResponse's list, so its reads have to match writeToParcel field for field.
     */
    public static final Parcelable.Creator<User_rank> CREATOR = new ModelCreator(0);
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
    @SerializedName("page")
    private final Integer page;
    @SerializedName("userType")
    private final String userType;

    public User_rank(int id, Integer user_id, Integer rank, String name, Integer point, String photo_url, String type, Integer page, String userType) {
        this.id = id;
        this.user_id = user_id;
        this.rank = rank;
        this.name = name;
        this.point = point;
        this.photo_url = photo_url;
        this.type = type;
        this.page = page;
        this.userType = userType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPage() {
        return this.page;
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
     * Prints all nine fields as name=value pairs. StringUtils.appendAndBuild adds userType and the
     * closing parenthesis.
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
        Integer page = this.page;
        String userType = this.userType;
        StringBuilder sb = new StringBuilder("User_rank(id=");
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
        sb.append(", page=");
        sb.append(page);
        sb.append(", userType=");
        return StringUtils.appendAndBuild(sb, userType, ")");
    }

    /**
     * The order is id, user_id, rank, name, point, photo_url, type, page, userType. The id goes
     * out as a raw int. A null Integer writes only marker 0, while a present one goes to
     * StringUtils.writeIntWithFlag with marker 1. Strings use writeString, which takes null
     * directly.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel, before any bytes are written.
        Intrinsics.checkNotNullParameter(parcel, "out");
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
        Integer page = this.page;
        if (page == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, page);
        }
        // userType comes last, so any reader stops only after this string.
        parcel.writeString(this.userType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the primitive id with != first, then each boxed or string field with
     * Intrinsics.areEqual, where two nulls count as equal. The method returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User_rank)) {
            return false;
        }
        User_rank user_rank = (User_rank) obj;
        if (this.id != user_rank.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_id, user_rank.user_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, user_rank.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user_rank.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, user_rank.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo_url, user_rank.photo_url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, user_rank.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, user_rank.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, user_rank.userType)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over all nine fields, with null counting as 0 and int overflow
     * wrapping silently. With only page = 3 set, the result is 3·31 = 93. With only id = 1 set,
     * the value is multiplied by 31 eight times: 31^8 = 852891037441 wraps to -1807454463.
     */
    @Override
    public final int hashCode() {
        int idHash = this.id * 31;
        Integer userId = this.user_id;
        int userTypeHash = 0;
        int result = ((userId == null ? 0 : userId.hashCode()) + idHash) * 31;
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
        Integer page = this.page;
        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        String userType = this.userType;
        if (userType != null) {
            userTypeHash = userType.hashCode();
        }
        return result + userTypeHash;
    }
}
