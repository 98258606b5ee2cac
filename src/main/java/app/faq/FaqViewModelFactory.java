package app.faq;

import androidx.appcompat.widget.SearchView;

import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel;

/**
 * Holds the FaqViewModel it was built with; the final field never changes.
 * As the FAQ search box's listener it filters the loaded questions on every change of the text.
 */
public final class FaqViewModelFactory implements SearchView.OnQueryTextListener {
    public final FaqViewModel viewModel;

    public FaqViewModelFactory(FaqViewModel faqViewModel) {
        this.viewModel = faqViewModel;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        viewModel.filterFaqs(query);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        viewModel.filterFaqs(newText);
        return true;
    }
}
