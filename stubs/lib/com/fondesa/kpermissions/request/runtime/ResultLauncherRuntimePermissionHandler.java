/*
 * Stand-in for com.fondesa:kpermissions' ResultLauncherRuntimePermissionHandler (not served by the
 * registry): the headless fragment behind a request. Its result callback is the app's
 * DispatchCallback.onActivityResult, which reads the pending permissions and the listeners here.
 */
package com.fondesa.kpermissions.request.runtime;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the library's handler, this one never asks the system for permissions itself.
 */
public class ResultLauncherRuntimePermissionHandler extends Fragment {
    /** The permissions of the request in flight, null when none is. */
    public String[] o;

    /** The listener of each requested permission set. */
    public final Map<Set<String>, RuntimePermissionHandler.Listener> d = new HashMap<>();
}
