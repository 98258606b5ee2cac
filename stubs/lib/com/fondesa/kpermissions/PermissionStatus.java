/*
 * Stand-in for com.fondesa:kpermissions' PermissionStatus (not served by the registry): the result
 * of a runtime permission request for one permission.
 */
package com.fondesa.kpermissions;

/**
 * Unlike the library, where each status is a data class, these compare by identity, so two
 * statuses for the same permission are not equal.
 */
public abstract class PermissionStatus {
    private final String permission;

    PermissionStatus(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    public static final class Granted extends PermissionStatus {
        public Granted(String permission) {
            super(permission);
        }
    }

    public static final class RequestRequired extends PermissionStatus {
        public RequestRequired(String permission) {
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
}
