/*
 * Stateless class implementing several Firebase and transport callback interfaces at once.
 * Failures are forwarded to MainActivity.handleFailure, and registrar processing returns the
 * registrar's own component list unchanged. The schedule and deferred callbacks ignore their
 * arguments.
 */
package app.callbacks;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.briroren.retailerloyalty.ui.MainActivity;

import java.util.List;

public final class FirebaseCallbacks implements OnFailureListener,
        TransportScheduleCallback, Deferred.DeferredHandler, ComponentRegistrarProcessor {

    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public void onFailure(Exception exception) {
        MainActivity.handleFailure(exception);
    }

    @Override
    public void handle(Provider provider) {
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
