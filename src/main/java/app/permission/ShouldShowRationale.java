/*
 * Denied result carrying one permission name; equals, hashCode and toString depend only on that
 * name, so two instances for the same permission match as map keys.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class ShouldShowRationale extends DeniedResult {
    public final String permission;

    public ShouldShowRationale(String permission) {
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShouldShowRationale)) {
            return false;
        } else {
            ShouldShowRationale that = (ShouldShowRationale)other;
            return Intrinsics.areEqual(this.permission, that.permission) ^ true ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the name, so a null permission throws here.
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "ShouldShowRationale(permission=" + this.permission + ')';
    }
}
