package com.fondesa.kpermissions.request;

import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

/**
 * Stand-in for KPermissions' PermissionRequest (com.fondesa:kpermissions, which no registry
 * serves): a runtime-permission request that reports the status of each permission to its
 * listeners. Only the members the app calls.
 */
public interface PermissionRequest {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Asks for the permissions; the listeners get the result. */
    void send();

    interface Listener {
        void onPermissionsResult(List<PermissionStatus> result);
    }
}
