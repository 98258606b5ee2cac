/*
 * Declares one method, injectFaqFragment, that receives a FaqFragment instance to act on.
 */
package app.faq;

import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;

public interface FaqFragmentInjector {
    void injectFaqFragment(FaqFragment faqFragment);
}
