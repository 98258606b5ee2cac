/*
 * Declares the one method that receives a SupportActivity to inject.
 */
package app.support;

import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

public interface SupportActivityInjector {
    void injectSupportActivity(SupportActivity supportActivity);
}
