/*
 * Stand-in for com.fondesa:kpermissions' PermissionRequest (not served by the registry): a request
 * for runtime permissions whose listeners receive the statuses.
 */
package com.fondesa.kpermissions.request;

import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

public interface PermissionRequest {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Asks for the permissions; the listeners get the result. */
    void send();

    interface Listener {
        void onPermissionsResult(List<PermissionStatus> result);
    }
}
