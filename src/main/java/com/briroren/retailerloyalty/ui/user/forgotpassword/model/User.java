/*
 * Account record nested in the password-change reply. Gson maps keys such as "date_joined" and
 * "retail_id" onto the fields: point and retailId are nullable Integers, while id is a plain int.
 * Only getId is exposed. writeToParcel lays the fields out in declaration order and puts a
 * presence flag before each nullable integer. equals and hashCode cover all six fields and accept
 * nulls.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.parcel.ModelCreator;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class User implements Parcelable {
    // The shared creator picks the model type by this index
    public static final Parcelable.Creator<User> CREATOR = new ModelCreator(16);
    @SerializedName("date_joined")
    private String dateJoined;
    @SerializedName("email")
    private String email;
    /**
     * A primitive int can never be null. It is compared with != and written to the parcel with no
     * presence flag.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("phone")
    private String phone;
    /**
     * point and retailId are boxed, so they can be null. They are the only fields that carry a
     * presence flag when parceled.
     */
    @SerializedName("point")
    private Integer point;
    @SerializedName("retail_id")
    private Integer retailId;

    public User(String dateJoined, String email, int id, String phone, Integer point, Integer retailId) {
        this.dateJoined = dateJoined;
        this.email = email;
        this.id = id;
        this.phone = phone;
        this.point = point;
        this.retailId = retailId;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        String dateJoined = this.dateJoined;
        String email = this.email;
        int id = this.id;
        String phone = this.phone;
        Integer point = this.point;
        Integer retailId = this.retailId;
        // StringBuilder.append prints a null as "null", so a user with no point shows "point=null"
        // in this text.
        return android.support.v4.media.a_2.s("User(dateJoined=", dateJoined, ", email=", email, ", id=").append(id)
                .append(", phone=").append(phone).append(", point=").append(point).append(", retailId=")
                .append(retailId).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(dateJoined);
        out.writeString(email);
        out.writeInt(id);
        out.writeString(phone);
        // Nullable integers are preceded by a presence flag: 0 for null, 1 for a value
        Integer point = this.point;
        if (point == null) {
            out.writeInt(0);
        } else {
            // A present point such as 250 takes up a flag plus the value, and a null point takes
            // up only the 0. The reading side therefore has to check the flag before it reads a
            // value.
            StringUtils.writeIntWithFlag(out, 1, point);
        }
        Integer retailId = this.retailId;
        if (retailId == null) {
            out.writeInt(0);
        } else {
            StringUtils.writeIntWithFlag(out, 1, retailId);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User user = (User) o;
        if (!Intrinsics.areEqual(dateJoined, user.dateJoined)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, user.email)) {
            return false;
        }
        // id is a primitive, so it is compared directly and not through areEqual.
        if (id != user.id) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, user.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(point, user.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(retailId, user.retailId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String dateJoined = this.dateJoined;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added. Example with every string and both Integers null and id
        // 7: hash=0, hash1=((0+0)*31+7)*31=217, hash2=217*31=6727, hash3=6727*31=208537, and the
        // result is 208537.
        int hash = (dateJoined == null ? 0 : dateJoined.hashCode()) * 31;
        String email = this.email;
        int hash1 = ((hash + (email == null ? 0 : email.hashCode())) * 31 + id) * 31;
        String phone = this.phone;
        int hash2 = (hash1 + (phone == null ? 0 : phone.hashCode())) * 31;
        Integer point = this.point;
        int hash3 = (hash2 + (point == null ? 0 : point.hashCode())) * 31;
        Integer retailId = this.retailId;
        return hash3 + (retailId != null ? retailId.hashCode() : 0);
    }
}
