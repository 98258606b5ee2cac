/*
 * Stand-in for com.fondesa:kpermissions' RuntimePermissionHandler (not served by the registry):
 * what a handler tells once the system answers a permission request.
 */
package com.fondesa.kpermissions.request.runtime;

import com.fondesa.kpermissions.PermissionStatus;

import java.util.List;

/**
 * The library's handler methods are absent; only its Listener is kept.
 */
public interface RuntimePermissionHandler {
    interface Listener {
        void onPermissionsResult(List<PermissionStatus> result);
    }
}
