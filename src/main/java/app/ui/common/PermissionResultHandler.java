/*
 * Handles the result of a runtime permission request from the kpermissions library. A permanent
 * denial shows a snackbar with a "Setting" action, anchored to a text view from one of two
 * snackbar bindings. A denial that needs a rationale re-sends deniedCallback, and a fully granted
 * result runs grantedCallback. Whatever happens, the handler then removes itself from registry, so
 * each result is handled once per registration.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.MultiClickListener;
import binding.PermissionSnackbarAltBinding;
import binding.PermissionSnackbarBinding;

import android.view.ViewGroup;

import com.fondesa.kpermissions.PermissionStatus;
import com.fondesa.kpermissions.PermissionStatusKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.briroren.retailerloyalty.R;

import java.util.Iterator;
import java.util.List;

public final class PermissionResultHandler implements PermissionRequest.Listener {
    /**
     * The request this handler listens to; it is removed from this request at the end of every
     * result.
     */
    public final PermissionRequest registry;
    public final Activity activity;
    /**
     * Only PermissionSnackbarBinding or PermissionSnackbarAltBinding can give a snackbar anchor;
     * any other object leaves the anchor null.
     */
    public final Object binding;
    /**
     * A request, not a function: it is sent again when a status asks for a rationale.
     */
    public final PermissionRequest deniedCallback;
    public final kotlin.jvm.functions.Function0 grantedCallback;

    public PermissionResultHandler(PermissionRequest registry, Activity activity, Object binding,
            PermissionRequest deniedCallback, kotlin.jvm.functions.Function0 grantedCallback) {
        this.registry = registry;
        this.activity = activity;
        this.binding = binding;
        this.deniedCallback = deniedCallback;
        this.grantedCallback = grantedCallback;
    }

    /**
     * Order matters: a status that is Denied.Permanently shows the settings snackbar; otherwise one
     * that is Denied.ShouldShowRationale sends the request again; otherwise grantedCallback runs
     * only if every status is Granted. An empty list matches neither search, so it goes straight to
     * the all-granted check.
     */
    @Override
    public final void onPermissionsResult(List list) {
        boolean found;
        Iterator iterator;
        // Labeled block: the break below jumps past the reset to false, leaving found true.
        // Example: [Granted, Denied.Permanently] ends here with found true.
        searchPermanentlyDenied: {
            if (!list.isEmpty()) {
                iterator = list.iterator();

                while(iterator.hasNext()) {
                    PermissionStatus status = (PermissionStatus) iterator.next();
                    if (status instanceof PermissionStatus.Denied && status instanceof PermissionStatus.Denied.Permanently) {
                        found = true;
                        break searchPermanentlyDenied;
                    }
                }
            }

            found = false;
        }

        if (found) {
            // The activity serves as the context for both the action's click listener and the
            // colour lookup.
            Context context = this.activity;
            AppCompatTextView anchor;
            if (this.binding instanceof PermissionSnackbarBinding) {
                anchor = ((PermissionSnackbarBinding) this.binding).textView;
            } else if (this.binding instanceof PermissionSnackbarAltBinding) {
                anchor = ((PermissionSnackbarAltBinding) this.binding).textView;
            } else {
                anchor = null;
            }
            // Fails with an exception when binding is neither supported type, so the snackbar is
            // never built without an anchor.
            kotlin.jvm.internal.Intrinsics.checkNotNull(anchor);
            Snackbar snackbar = Snackbar.make(anchor,
                    "You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.", Snackbar.LENGTH_LONG);
            snackbar.setAction("Setting", new MultiClickListener(context, 9));
            int color = context.getResources().getColor(R.color.colorAccent);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        } else {
            // Reached only when no status is permanently denied. Example: [Granted,
            // Denied.ShouldShowRationale] sets found true and re-sends the request.
            searchRationale: {
                if (!list.isEmpty()) {
                    iterator = list.iterator();

                    while(iterator.hasNext()) {
                        PermissionStatus status = (PermissionStatus) iterator.next();
                        if (status instanceof PermissionStatus.Denied && status instanceof PermissionStatus.Denied.ShouldShowRationale) {
                            found = true;
                            break searchRationale;
                        }
                    }
                }

                found = false;
            }

            if (found) {
                this.deniedCallback.send();
            } else if (PermissionStatusKt.allGranted(list)) {
                this.grantedCallback.invoke();
            }
        }

        // Runs on every path, even when no callback fires, so the handler always leaves the registry's
        // listeners after a result.
        this.registry.removeListener(this);
    }
}
