/*
 * Stand-in for com.fondesa:kpermissions' List<PermissionStatus> extensions (not served by the
 * registry).
 */
package com.fondesa.kpermissions;

import java.util.List;

public final class PermissionStatusKt {
    private PermissionStatusKt() {
    }

    /** True when every status is Granted. */
    public static boolean allGranted(List<? extends PermissionStatus> statuses) {
        for (PermissionStatus status : statuses) {
            if (!(status instanceof PermissionStatus.Granted)) {
                return false;
            }
        }
        return true;
    }
}
