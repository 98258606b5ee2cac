/*
 * Declares one method that receives a PassbookFragment; implementations decide what it does with
 * it.
 */
package passbook;

import com.briroren.retailerloyalty.ui.main.passbook.PassbookFragment;

public interface PassbookInjector {
    void injectPassbookFragment(PassbookFragment fragment);
}
