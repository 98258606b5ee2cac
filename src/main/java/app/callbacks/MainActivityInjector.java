/*
 * Injection entry point; BaseMainActivity casts its generated component to this type before it
 * injects.
 */
package app.callbacks;

import com.briroren.retailerloyalty.ui.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
