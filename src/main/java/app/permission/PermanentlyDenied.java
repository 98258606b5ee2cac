/*
 * Denied result for one permission name; equality and hash use only that name, and toString uses
 * the label Permanently, as in Permanently(permission=android.permission.CAMERA).
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class PermanentlyDenied extends DeniedResult {
    public final String permission;

    public PermanentlyDenied(String permission) {
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermanentlyDenied)) {
            return false;
        } else {
            PermanentlyDenied that = (PermanentlyDenied)other;
            return Intrinsics.areEqual(this.permission, that.permission) ^ true ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences permission, so it needs a non-null name even though equals accepts
        // null.
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "Permanently(permission=" + this.permission + ')';
    }
}
