/*
 * Routes each value from an observed source to one of four updates on a PassbookFragment, chosen
 * by the kind fixed in the constructor. Kind 0 hands a PassbookImageResponse to the fragment's
 * static header-image loader. Kind 1 writes a formatted point total into the coins text, and kind
 * 2 submits a PagedList to the fragment's adapter. Any other kind treats the value as a State that
 * drives the progress bar, the error view and the adapter's state. The incoming object must have
 * the type its kind expects, or the cast throws ClassCastException.
 */
package passbook;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.passbook.PassbookAdapter;

import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.passbook.PassbookFragment;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;

import binding.PassbookFragmentBinding;


// One observer class for several LiveData sources of the passbook screen; kind selects which one.
public final class PassbookObserver implements Observer<Object> {
    /**
     * Kinds 0, 1 and 2 have their own cases; every other value, negative ones included, falls to
     * the State branch.
     */
    public final int kind;
    /**
     * Read on every change, so its binding and newsListAdapter must already be set when a value
     * arrives, or the dereference throws NullPointerException.
     */
    public final PassbookFragment fragment;

    public PassbookObserver(PassbookFragment passbookFragment, int i) {
        this.kind = i;
        this.fragment = passbookFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // i stays 0, which equals View.VISIBLE, and serves as the visible setting for the error
        // view.
        int i = 0;
        Object points = null;
        PassbookFragment passbookFragment = this.fragment;
        switch (this.kind) {
            case 0:
                PassbookFragment.loadHeaderImage(passbookFragment, (PassbookImageResponse) obj);
                return;
            case 1: {
                UserPointResponse response = (UserPointResponse) obj;
                PassbookFragmentBinding binding = passbookFragment.binding;
                // A missing point leaves points null, so the text becomes "0 Coins". Otherwise it
                // is AppUtils.formatNumber's result, given the int widened to double, followed by
                // " Coins".
                Integer point = response.getPoint();
                if (point != null) {
                    double value = point.intValue();
                    points = AppUtils.formatNumber(value);
                }
                String coins = String.valueOf(points == null ? Integer.valueOf(0) : points) + " Coins";
                binding.coinsText.setText(coins);
                return;
            }
            case 2: {
                PagedList list = (PagedList) obj;
                list.isEmpty();
                Log.e("jhghjghgg", String.valueOf(list.size()));
                PassbookAdapter adapter = passbookFragment.newsListAdapter;
                // The adapter receives the whole PagedList.
                adapter.submitList(list);
                return;
            }
            default: {
                State state = (State) obj;
                PassbookFragmentBinding binding = passbookFragment.binding;
                // The progress bar shows only while the list is empty and the state is LOADING.
                // For example, a non-empty list with LOADING hides it and passes LOADING to the
                // adapter below instead.
                int progressVisibility = passbookFragment.getViewModel().isListEmpty() && state == State.LOADING ? View.VISIBLE : View.GONE;
                binding.progressBar.setVisibility(progressVisibility);
                PassbookFragmentBinding errorBinding = passbookFragment.binding;
                // The error view shows only when the list is empty and the state is ERROR; every
                // other combination hides it.
                int errorVisibility = !passbookFragment.getViewModel().isListEmpty() || state != State.ERROR ? View.GONE : i;
                errorBinding.errorView.setVisibility(errorVisibility);
                Log.e("jhghjghgg", String.valueOf(state));
                // Once the list has items, the state goes to the adapter rather than the
                // full-screen views, and a null state is sent as DONE.
                if (!passbookFragment.getViewModel().isListEmpty()) {
                    PassbookAdapter adapter = passbookFragment.newsListAdapter;
                    adapter.setState(state == null ? State.DONE : state);
                }
                return;
            }
        }
    }
}
