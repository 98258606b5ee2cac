/*
 * Scrolls the home fragment's achievements list one item backward or forward when an arrow is
 * tapped, then tells the fragment which arrow buttons to show. The mode is fixed by which
 * constructor was used. Forward mode keeps the last computed target in the fragment's retryCount
 * field, so forward results depend on the previous forward tap.
 */
package home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

import binding.HomeFragmentBinding;

public final class PagerScrollClickListener implements View.OnClickListener {
    // 0 scrolls the achievements list back, 1 scrolls it forward.
    public final int mode;
    public final LinearLayoutManager layoutManager;
    public final HomeFragment fragment;

    /**
     * Argument order picks the mode: passing the layout manager first gives mode 0, and passing
     * the fragment first gives mode 1.
     */
    public PagerScrollClickListener(LinearLayoutManager linearLayoutManager, HomeFragment fragment) {
        this.mode = 0;
        this.layoutManager = linearLayoutManager;
        this.fragment = fragment;
    }

    public PagerScrollClickListener(HomeFragment fragment, LinearLayoutManager linearLayoutManager) {
        this.mode = 1;
        this.fragment = fragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        LinearLayoutManager layoutManager = this.layoutManager;
        switch (mode) {
        case 0: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutManager, "$linearLayoutManager");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Backward: when the first visible item is past position 0, the list scrolls to the
            // item before it and the fragment gets (false, false). For example, first visible 4
            // scrolls to 3. At position 0, or -1 when nothing is visible, it stays at 0 and passes
            // (true, false).
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                HomeFragmentBinding binding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                int previous = layoutManager.findFirstVisibleItemPosition();
                binding.achievedRecycle.scrollToPosition(previous - 1);
                fragment.setButtonsVisibility(false, false);
            } else {
                fragment.setButtonsVisibility(true, false);
                HomeFragmentBinding binding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                binding.achievedRecycle.scrollToPosition(0);
            }
            break;
        }
        default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutManager, "$linearLayoutManager");
            HomeFragmentBinding binding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            // Forward: scrolls to one past the last visible item; for example, last visible 5
            // scrolls to 6.
            int position = layoutManager.findLastVisibleItemPosition() + 1;
            binding.achievedRecycle.scrollToPosition(position);
            // This value is read right after requesting the scroll, before RecyclerView lays out
            // again. It therefore reflects the items visible before this click.
            int nextPosition = layoutManager.findLastVisibleItemPosition() + 1;
            int retryCount = fragment.retryCount;
            // If the new target equals the one stored from the previous forward tap, the list did
            // not advance, for example two taps both giving 8, and the fragment gets (false,
            // true). Otherwise the new target is stored and the fragment gets (false, false).
            if (nextPosition == retryCount) {
                fragment.retryCount = nextPosition;
                fragment.setButtonsVisibility(false, true);
            } else if (retryCount != nextPosition) {
                fragment.retryCount = nextPosition;
                fragment.setButtonsVisibility(false, false);
            }
            break;
        }
        }
    }
}
