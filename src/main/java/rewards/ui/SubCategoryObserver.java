/*
 * Reacts to a SubCategoryFragment's LiveData in two ways. With classId 0 it receives each paged
 * list of items, stamps the fragment's userPoints on every item and submits the list to the
 * fragment's adapter. With any other classId it receives a loading State and updates the progress
 * bar, the error view and the adapter's load state. Both paths read fragment fields, so the
 * fragment's adapter and binding must exist before the first value arrives.
 */
package rewards.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.rewards.SubCategoryAdapter2;

import databinding.FragmentRewardSubCategoryBinding;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;
import com.briroren.retailerloyalty.util.State;

import java.util.Iterator;

public final class SubCategoryObserver implements Observer {
    // 0 observes the paged item list, any other value observes the loading state
    public final int classId;
    public final SubCategoryFragment fragment;

    public SubCategoryObserver(SubCategoryFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        SubCategoryFragment fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                PagedList list = (PagedList) it;
                list.isEmpty();
                Log.e("jhghjghgg", String.valueOf(list.size()));
                // Items are changed in place before submitList, so the adapter already sees the
                // current points when it binds them.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((SubCategoryItemsModel.Items) iterator.next()).setUserPoints(fragment.userPoints);
                }
                SubCategoryAdapter2 adapter = fragment.adapter;
                adapter.submitList(list);
                return;
            }
            default: {
                State state = (State) it;
                FragmentRewardSubCategoryBinding binding = fragment.getBinding();
                // The spinner shows only on a first load: an empty list with LOADING gives
                // VISIBLE, while LOADING on a list that already has items gives GONE.
                int progressVisibility = fragment.getViewModel().isListEmpty() && state == State.LOADING ? View.VISIBLE : View.GONE;
                binding.progressBar.setVisibility(progressVisibility);
                FragmentRewardSubCategoryBinding errorBinding = fragment.getBinding();
                // The error view likewise appears only for ERROR while no items are shown.
                int errorVisibility = !fragment.getViewModel().isListEmpty() || state != State.ERROR ? View.GONE : View.VISIBLE;
                errorBinding.errorView.setVisibility(errorVisibility);
                Log.e("jhghjghgg", String.valueOf(state));
                // Lets the fragment react to the change after both views have been updated.
                fragment.onStateChanged();
                // The adapter keeps the state even before items are shown (it adds no status row
                // to an empty list), as the first page can arrive after its DONE.
                SubCategoryAdapter2 adapter = fragment.adapter;
                // A null state is passed to the adapter as DONE.
                adapter.setLoadState(state == null ? State.DONE : state);
                return;
            }
        }
    }
}
