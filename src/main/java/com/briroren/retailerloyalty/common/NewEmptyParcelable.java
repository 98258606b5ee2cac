/*
 * A Parcelable without fields whose serialized form is one int.
 */
package com.briroren.retailerloyalty.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class NewEmptyParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The int 1 is the entire payload, so a reader must consume exactly one int.
        out.writeInt(1);
    }

    public static final Parcelable.Creator<NewEmptyParcelable> CREATOR = new android.support.v4.media.b_2(14);
}
