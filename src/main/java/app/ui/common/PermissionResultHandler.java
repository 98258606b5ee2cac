package app.ui.common;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.MultiClickListener;
import binding.PermissionSnackbarAltBinding;
import binding.PermissionSnackbarBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.briroren.retailerloyalty.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionResultHandler {
    public final n3.a_2 registry;
    public final Activity activity;
    public final Object binding;
    public final n3.a_2 deniedCallback;
    public final kotlin.jvm.functions.Function0 grantedCallback;

    public PermissionResultHandler(com.fondesa.kpermissions.request.runtime.a_2 registry, Activity activity, Object binding,
            com.fondesa.kpermissions.request.runtime.a_2 deniedCallback, kotlin.jvm.functions.Function0 grantedCallback) {
        this.registry = registry;
        this.activity = activity;
        this.binding = binding;
        this.deniedCallback = deniedCallback;
        this.grantedCallback = grantedCallback;
    }

    /**
     * Order matters: a status that is both c_2 and a_2 shows the settings snackbar; otherwise one
     * that is both c_2 and b_2 runs deniedCallback; otherwise grantedCallback runs only if
     * e9.d_2.a accepts the list. An empty list matches neither search, so it goes straight to
     * e9.d_2.a.
     */
    public final void onPermissionsResult(ArrayList list) {
        boolean found;
        Iterator iterator;
        searchPermanentlyDenied: {
            if (!list.isEmpty()) {
                iterator = list.iterator();

                while(iterator.hasNext()) {
                    l3.f_2 status = (l3.f_2) iterator.next();
                    if (status instanceof l3.c_2 && status instanceof l3.a_2) {
                        found = true;
                        break searchPermanentlyDenied;
                    }
                }
            }

            // Reached on an empty list or when the loop ends without a match.
            found = false;
        }

        if (found) {
            Context context = this.activity;
            AppCompatTextView anchor;
            if (this.binding instanceof PermissionSnackbarBinding) {
                anchor = ((PermissionSnackbarBinding) this.binding).textView;
            } else if (this.binding instanceof PermissionSnackbarAltBinding) {
                anchor = ((PermissionSnackbarAltBinding) this.binding).textView;
            } else {
                anchor = null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(anchor);
            Snackbar snackbar = Snackbar.h(anchor,
                    "You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.");
            snackbar.i("Setting", new MultiClickListener(context, 9));
            // The action text is recoloured through the first child of the snackbar view; the cast
            // throws if that child is not a SnackbarContentLayout.
            int color = context.getResources().getColor(R.color.colorAccent);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.j();
        } else {
            searchRationale: {
                if (!list.isEmpty()) {
                    iterator = list.iterator();

                    while(iterator.hasNext()) {
                        l3.f_2 status = (l3.f_2) iterator.next();
                        if (status instanceof l3.c_2 && status instanceof l3.b_2) {
                            found = true;
                            break searchRationale;
                        }
                    }
                }

                found = false;
            }

            if (found) {
                this.deniedCallback.a();
            } else if (e9.d_2.a(list)) {
                this.grantedCallback.invoke();
            }
        }

        // Runs on every path, even when no callback fires, so the handler always leaves registry.a
        // after a result.
        this.registry.a.remove(this);
    }
}
