/*
 * Holds one page of announcement entries that Gson fills from "questions", together with the page
 * size, the total count and a next value. Any field may be null. writeToParcel puts a presence
 * marker before each field so the reader behind CREATOR can rebuild the nulls. Only the list and
 * next are exposed through getters.
 */
package com.briroren.retailerloyalty.ui.main.home.model.announcement;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementResponse implements Parcelable {

    public static final Creator<AnnouncementResponse> CREATOR = new b_2(24);
    @SerializedName("count")
    private final Integer count;
    @SerializedName("next")
    private final Integer next;
    @SerializedName("page_size")
    private final Integer page_size;
    @SerializedName("questions")
    private final List<Questions> questions;

    public AnnouncementResponse(List<Questions> questions, Integer pageSize, Integer count, Integer next) {
        this.questions = questions;
        this.page_size = pageSize;
        this.count = count;
        this.next = next;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Integer getNext() {
        return this.next;
    }

    public final List getQuestions() {
        return this.questions;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Questions> list = this.questions;
        // A null list writes just 0. Otherwise the output is marker 1, the size, then each
        // Questions entry in list order, so an empty but present list gives 1 followed by 0.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (Questions question : list) {
                question.writeToParcel(out, flags);
            }
        }
        // The three Integers follow in constructor order (page size, count, next), not in
        // declaration order, and the reader must use the same order.
        Integer pageSize = this.page_size;
        if (pageSize == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(out, 1, pageSize);
        }
        Integer count = this.count;
        if (count == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(out, 1, count);
        }
        Integer next = this.next;
        if (next == null) {
            // Returning early means nothing follows the 0 marker for a null next.
            out.writeInt(0);
            return;
        }
        StringUtils.writeIntWithFlag(out, 1, next);
    }
}
