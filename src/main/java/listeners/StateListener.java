/*
 * Single-method callback that receives each State value the caller passes.
 */
package listeners;

import com.briroren.retailerloyalty.util.State;

/**
 * Told the notification list's load state while the device is offline.
 */
public interface StateListener {
    void onStateChanged(State state);
}
