/*
 * Result for one permission name, with equals, hashCode and toString all built from that name
 * alone, so printing it gives Granted(permission=android.permission.CAMERA).
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class Granted extends PermissionResult {
    public final String permission;

    public Granted(String permission) {
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Granted)) {
            return false;
        } else {
            Granted that = (Granted)other;
            // XOR with true and the ternary cancel out, leaving plain name equality, where
            // areEqual also treats two null names as equal.
            return Intrinsics.areEqual(this.permission, that.permission) ^ true ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "Granted(permission=" + this.permission + ')';
    }
}
