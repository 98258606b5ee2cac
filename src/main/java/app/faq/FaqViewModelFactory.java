package app.faq;

import androidx.appcompat.widget.g3_2;

import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel;

/**
 * Holds the FaqViewModel it was built with; the final field never changes.
 */
public final class FaqViewModelFactory implements g3_2 {
    public final FaqViewModel viewModel;

    public FaqViewModelFactory(FaqViewModel faqViewModel) {
        this.viewModel = faqViewModel;
    }
}
