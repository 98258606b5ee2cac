package com.fondesa.kpermissions;

import java.util.List;

/**
 * Stand-in for KPermissions' PermissionStatus (com.fondesa:kpermissions, which no registry
 * serves): the state of one permission after a request.
 */
public abstract class PermissionStatus {
    private final String permission;

    PermissionStatus(String permission) {
        this.permission = permission;
    }

    public final String getPermission() {
        return permission;
    }

    public static final class Granted extends PermissionStatus {
        public Granted(String permission) {
            super(permission);
        }
    }

    public abstract static class Denied extends PermissionStatus {
        Denied(String permission) {
            super(permission);
        }

        /** Denied with "don't ask again": only the app settings can grant it now. */
        public static final class Permanently extends Denied {
            public Permanently(String permission) {
                super(permission);
            }
        }

        /** Denied once: the app should explain why it needs it before asking again. */
        public static final class ShouldShowRationale extends Denied {
            public ShouldShowRationale(String permission) {
                super(permission);
            }
        }
    }

    /** The library's List<PermissionStatus>.allGranted(). */
    public static boolean allGranted(List<? extends PermissionStatus> result) {
        for (PermissionStatus status : result) {
            if (!(status instanceof Granted)) {
                return false;
            }
        }
        return true;
    }
}
