/*
 * Restores a bottom-navigation back stack from a Parcel. Reading the stored int moves the parcel
 * past that value, but each call returns a newly built BackStack, so nothing from the parcel is
 * carried into it.
 */
package app.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.briroren.retailerloyalty.util.BottomNavController;

public final class BackStackCreator implements Parcelable.Creator<BottomNavController.BackStack> {

    @Override
    public final BottomNavController.BackStack createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The stored value is read but not used.
        parcel.readInt();
        BottomNavController.BackStack backStack = new BottomNavController.BackStack();
        return backStack;
    }

    @Override
    public final BottomNavController.BackStack[] newArray(int i) {
        // Returns an array of the requested length with every slot null, for the Parcelable
        // machinery to fill.
        return new BottomNavController.BackStack[i];
    }
}
