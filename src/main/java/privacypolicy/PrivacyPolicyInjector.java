/*
 * Declares the one call that fills a PrivacyPolicyActivity's injected members.
 */
package privacypolicy;

import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;

/**
 * Member injection entry point for PrivacyPolicyActivity.
 */
public interface PrivacyPolicyInjector {
    void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
