/*
 * Result carrying one permission name, with equality, hash and text built only from it, so
 * printing it gives RequestRequired(permission=android.permission.CAMERA).
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRequired extends PermissionResult {
    public final String permission;

    public RequestRequired(String permission) {
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestRequired)) {
            return false;
        } else {
            RequestRequired that = (RequestRequired)other;
            // Equal exactly when both names are equal under areEqual, which also matches two
            // nulls.
            return Intrinsics.areEqual(this.permission, that.permission) ^ true ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestRequired(permission=" + this.permission + ')';
    }
}
