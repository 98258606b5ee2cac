/*
 * Builds a request naming an app, a user and a list of message ids, serialized by Gson under app,
 * user_id and message_ids and also usable as a Parcelable. The id list is required at
 * construction, but its elements may be null, and the parcel encodes each element with its own
 * presence flag. The constructor stores the list reference it is given.
 */
package com.briroren.retailerloyalty.ui.main.home.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.parcel.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUpdateRequest implements Parcelable {

    @SerializedName("app")
    private final String app;

    @SerializedName("user_id")
    private final String user_id;

    @SerializedName("message_ids")
    private final List<Integer> message_ids;

    public NotificationUpdateRequest(String app, String user_id, List<Integer> message_ids) {
        // Throws on a null list, which hashCode and writeToParcel then use without checks.
        Intrinsics.checkNotNullParameter(message_ids,"message_ids");
        this.app = app;
        this.user_id = user_id;
        this.message_ids = message_ids;
    }


    /**
     * CREATOR built as a ModelCreator with the integer 5.
     */
    public static final Creator<NotificationUpdateRequest> CREATOR = new ModelCreator(5);

    @Override
    public String toString() {
        return "NotificationUpdateRequest(app=" + this.app + ", user_id=" + this.user_id + ", message_ids=" + this.message_ids + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationUpdateRequest)) {
            return false;
        }
        final NotificationUpdateRequest notificationUpdateRequest = (NotificationUpdateRequest) o;
        if (!Intrinsics.areEqual(app, notificationUpdateRequest.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(user_id, notificationUpdateRequest.user_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(message_ids, notificationUpdateRequest.message_ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = (app == null ? 0 : app.hashCode()) * 31;
        // Unlike app and user_id, the list's hash is added without a null guard because the
        // constructor has already checked it. List.hashCode depends on element order, so the same
        // ids in another order give a different hash.
        hash = (hash + (user_id == null ? 0 : user_id.hashCode())) * 31 + message_ids.hashCode();
        return hash;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(app);
        out.writeString(user_id);
        List<Integer> scriptureVerses = message_ids;
        // Writes the count, then for each element a 0 for null or a 1 and the value; ids [5, null]
        // produce 2, 1, 5, 0.
        out.writeInt(scriptureVerses.size());
        for (Integer scriptureVer : scriptureVerses) {
            if (scriptureVer == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(scriptureVer);
            }
        }
    }
}
