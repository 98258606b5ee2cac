/*
 * Holds support-screen state that a ViewModel keeps across configuration changes: a query list,
 * one MyQueryFragment and one FaqFragment created with it, and two flags that start true.
 */
package support;

import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;

import java.util.ArrayList;

public final class SupportViewModel extends ViewModel {
    public final String name = "SupportViewModel";
    public final ArrayList queries = new ArrayList();
    public final MyQueryFragment myQueryFragment = new MyQueryFragment();
    public final FaqFragment faqFragment = new FaqFragment();
    public boolean isLoadedMyQuery = true;
    public boolean isLoadedFaq = true;
}
