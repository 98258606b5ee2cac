/*
 * An RxJava Action that, when run, writes one fixed error-level message under the
 * "NotificationRepo" log tag.
 */
package app.notification;

import android.util.Log;

import io.reactivex.functions.Action;

public final class SaveCompleteLogger implements Action {
    @Override
    public final void run() {
        Log.e("NotificationRepo", "DB-Error: Done Save");
    }
}
