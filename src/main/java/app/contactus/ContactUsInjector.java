/*
 * Declares one hook that supplies a ContactUsActivity with its dependencies.
 */
package app.contactus;

import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;

public interface ContactUsInjector {
    void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
