/*
 * Callback a contact row calls with the tapped ContactElement, leaving the action to the host.
 */
package app.contactus;

import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;

/**
 * Told when the value of a contact row (a number, an e-mail address or an address) is tapped.
 */
public interface ContactClickCallback {
    void onContactClick(ContactElement contactElement);
}
