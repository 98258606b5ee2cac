/*
 * Holds one page of leaderboard results: the signed-in user's own entry, the list of ranked users,
 * and the paging numbers page_size, count and next. writeToParcel nests the contained objects by
 * calling each one's own writeToParcel, with presence markers in front. The static CREATOR
 * rebuilds the object from that layout. The class does not override equals or hashCode, so two
 * responses compare by identity.
 */
package com.briroren.retailerloyalty.ui.main.home.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardResponse implements Parcelable {
    public static final Parcelable.Creator<LeaderBoardResponse> CREATOR = new b_2(29);
    @SerializedName("current_user_rank")
    private final Current_user_rank current_user_rank;
    /**
     * May be null when the primary constructor is used. Only the mask constructor swaps in an
     * empty list.
     */
    @SerializedName("user_rank")
    private final List<User_rank> user_rank;
    @SerializedName("page_size")
    private final Integer page_size;
    @SerializedName("count")
    private final Integer count;
    @SerializedName("next")
    private final Integer next;

    public LeaderBoardResponse(Current_user_rank current_user_rank, List<User_rank> user_rank, Integer page_size, Integer count, Integer next) {
        this.current_user_rank = current_user_rank;
        this.user_rank = user_rank;
        this.page_size = page_size;
        this.count = count;
        this.next = next;
    }

    public final Current_user_rank getCurrentUserRank() {
        return this.current_user_rank;
    }

    public final List<User_rank> getUserRank() {
        return this.user_rank;
    }

    /**
     * The layout is: a marker and the current-user fields, then a marker, the list size and each
     * entry, then page_size, count and next, each nullable with its own marker. A reader has to
     * consume these parts in this order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Current_user_rank currentUserRank = this.current_user_rank;
        if (currentUserRank == null) {
            parcel.writeInt(0);
        } else {
            // Marker 1 and then the entry's fields are written inline rather than through
            // writeParcelable. No class name goes into the parcel, so the reader has to know the
            // type in advance.
            parcel.writeInt(1);
            currentUserRank.writeToParcel(parcel, flags);
        }
        List<User_rank> userRanks = this.user_rank;
        if (userRanks == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size comes before the elements so the reader knows how many entries to rebuild.
            // An empty list writes marker 1 followed by size 0, which keeps it distinct from a
            // null list (a lone 0).
            parcel.writeInt(userRanks.size());
            Iterator it = userRanks.iterator();
            while (it.hasNext()) {
                ((User_rank) it.next()).writeToParcel(parcel, flags);
            }
        }
        Integer pageSize = this.page_size;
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
        Integer next = this.next;
        if (next == null) {
            parcel.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(parcel, 1, next);
        }
    }

    // Bit 1 of the mask selects an empty list in place of the given one.
    public LeaderBoardResponse(Current_user_rank current_user_rank, List list, Integer pageSize, Integer count, Integer next, int mask, DefaultConstructorMarker marker) {
        // With mask 2, any list passed in is replaced by a new empty ArrayList. With mask 0, the
        // given list is kept, even if it is null. No other bit has any effect.
        this(current_user_rank, (mask & 2) != 0 ? new ArrayList() : list, pageSize, count, next);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
