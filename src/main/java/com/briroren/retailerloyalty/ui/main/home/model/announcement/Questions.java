/*
 * Describes a single announcement entry that Gson fills from the JSON keys named on each field. It
 * has an id, name and description, two image URLs, an active flag, a priority, from and till
 * date-time strings, creation and update stamps, and a have-link flag. Apart from the int id,
 * every field may be null. equals, hashCode and toString walk the fields in constructor order, and
 * writeToParcel writes them in that order too. The nullable Boolean and Integer values are
 * preceded by a 0 or 1 marker that the reader behind CREATOR has to honor.
 */
package com.briroren.retailerloyalty.ui.main.home.model.announcement;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Questions implements Parcelable {

    public static final Creator<Questions> CREATOR = new b_2(25);
    @SerializedName("active")
    private final Boolean active;
    @SerializedName("created_at")
    private final String created_at;
    @SerializedName("desc")
    private final String desc;
    @SerializedName("from_datetime")
    private final String from_datetime;
    @SerializedName("have_link")
    private final Boolean have_link;
    @SerializedName("header_img_url")
    private final String header_img_url;
    @SerializedName("id")
    private final int id;
    @SerializedName("img_url")
    private final String img_url;
    @SerializedName("name")
    private final String name;
    @SerializedName("priority")
    private final Integer priority;
    @SerializedName("till_datetime")
    private final String till_datetime;
    @SerializedName("updated_at")
    private final String updated_at;

    /**
     * The arguments run in the same order that the parcel is written and toString prints, which
     * differs from the alphabetical field declarations; keep these aligned when adding a field.
     */
    public Questions(int id, String name, String desc, String headerImgUrl, String imgUrl, Boolean active, Integer priority, String fromDatetime, String tillDatetime, String createdAt, String updatedAt, Boolean haveLink) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.header_img_url = headerImgUrl;
        this.img_url = imgUrl;
        this.active = active;
        this.priority = priority;
        this.from_datetime = fromDatetime;
        this.till_datetime = tillDatetime;
        this.created_at = createdAt;
        this.updated_at = updatedAt;
        this.have_link = haveLink;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final String getCreatedAt() {
        return this.created_at;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getFromDatetime() {
        return this.from_datetime;
    }

    public final Boolean getHaveLink() {
        return this.have_link;
    }

    public final String getHeaderImgUrl() {
        return this.header_img_url;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.img_url;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final String getTillDatetime() {
        return this.till_datetime;
    }

    public final String getUpdatedAt() {
        return this.updated_at;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String desc = this.desc;
        String headerImgUrl = this.header_img_url;
        String imgUrl = this.img_url;
        Boolean active = this.active;
        Integer priority = this.priority;
        String fromDatetime = this.from_datetime;
        String tillDatetime = this.till_datetime;
        String createdAt = this.created_at;
        String updatedAt = this.updated_at;
        Boolean haveLink = this.have_link;
        // Appends label and value pairs in constructor order. Two stretches, desc through
        // header_img_url and till_datetime through created_at, go through a_2.A, which receives
        // the builder, the values and the labels between and after them.
        StringBuilder sb = new StringBuilder("Questions(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", desc=");
        a_2.A(sb, desc, ", header_img_url=", headerImgUrl, ", img_url=");
        sb.append(imgUrl);
        sb.append(", active=");
        sb.append(active);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", from_datetime=");
        sb.append(fromDatetime);
        sb.append(", till_datetime=");
        a_2.A(sb, tillDatetime, ", created_at=", createdAt, ", updated_at=");
        sb.append(updatedAt);
        sb.append(", have_link=");
        sb.append(haveLink);
        sb.append(")");
        return sb.toString();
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
        if (!(obj instanceof Questions)) {
            return false;
        }
        Questions questions = (Questions) obj;
        // Compares id with == and the other eleven fields with Intrinsics.areEqual, so a null
        // field matches only another null. Because all twelve fields take part, entries that
        // differ only in updated_at are unequal.
        return this.id == questions.id && Intrinsics.areEqual((Object) this.name, (Object) questions.name) && Intrinsics.areEqual((Object) this.desc, (Object) questions.desc) && Intrinsics.areEqual((Object) this.header_img_url, (Object) questions.header_img_url) && Intrinsics.areEqual((Object) this.img_url, (Object) questions.img_url) && Intrinsics.areEqual((Object) this.active, (Object) questions.active) && Intrinsics.areEqual((Object) this.priority, (Object) questions.priority) && Intrinsics.areEqual((Object) this.from_datetime, (Object) questions.from_datetime) && Intrinsics.areEqual((Object) this.till_datetime, (Object) questions.till_datetime) && Intrinsics.areEqual((Object) this.created_at, (Object) questions.created_at) && Intrinsics.areEqual((Object) this.updated_at, (Object) questions.updated_at) && Intrinsics.areEqual((Object) this.have_link, (Object) questions.have_link);
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31. For each of the next ten fields it adds that field's hash (0
        // for null) and multiplies by 31, then adds have_link's hash last without multiplying. So
        // id 1 with everything else null yields 31 to the 11th power, wrapped to int.
        int idHash = this.id * 31;
        String name = this.name;
        int i = 0;
        int hashCode = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String desc = this.desc;
        int hashCode2 = (hashCode + (desc == null ? 0 : desc.hashCode())) * 31;
        String headerImgUrl = this.header_img_url;
        int hashCode3 = (hashCode2 + (headerImgUrl == null ? 0 : headerImgUrl.hashCode())) * 31;
        String imgUrl = this.img_url;
        int hashCode4 = (hashCode3 + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        Boolean active = this.active;
        int hashCode5 = (hashCode4 + (active == null ? 0 : active.hashCode())) * 31;
        Integer priority = this.priority;
        int hashCode6 = (hashCode5 + (priority == null ? 0 : priority.hashCode())) * 31;
        String fromDatetime = this.from_datetime;
        int hashCode7 = (hashCode6 + (fromDatetime == null ? 0 : fromDatetime.hashCode())) * 31;
        String tillDatetime = this.till_datetime;
        int hashCode8 = (hashCode7 + (tillDatetime == null ? 0 : tillDatetime.hashCode())) * 31;
        String createdAt = this.created_at;
        int hashCode9 = (hashCode8 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updated_at;
        int hashCode10 = (hashCode9 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Boolean haveLink = this.have_link;
        if (haveLink != null) {
            i = haveLink.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The layout is the int id, four strings, active, priority, four more strings, then
        // have_link. The String fields go straight to Parcel.writeString, which accepts null, so
        // only the Boolean and Integer fields need markers.
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.desc);
        out.writeString(this.header_img_url);
        out.writeString(this.img_url);
        Boolean active = this.active;
        // A null Boolean writes only 0; a present one goes with marker 1 to a_2.v.
        if (active == null) {
            out.writeInt(0);
        } else {
            a_2.v(out, 1, active);
        }
        Integer priority = this.priority;
        // Priority uses the same 0-or-1 marker scheme, with the value handed to
        // StringUtils.writeIntWithFlag.
        if (priority == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(out, 1, priority);
        }
        out.writeString(this.from_datetime);
        out.writeString(this.till_datetime);
        out.writeString(this.created_at);
        out.writeString(this.updated_at);
        Boolean haveLink = this.have_link;
        if (haveLink == null) {
            out.writeInt(0);
            // Returning here means nothing follows the 0 marker for a null have_link, which ends
            // the parcel layout.
            return;
        }
        a_2.v(out, 1, haveLink);
    }
}
