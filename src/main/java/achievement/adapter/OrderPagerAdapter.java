/*
 * Supplies a two-page fragment pager. Page 0 is an OrderDataFragment given the event list, and
 * page 1 is an OrderProgressFragment given the achievement items, each with a matching tab title.
 * Both pages take their data from the constructor fields when the pager asks for them.
 */
package achievement.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDataFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderProgressFragment;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;

import java.util.List;

public final class OrderPagerAdapter extends FragmentStatePagerAdapter {

    public final List events;
    public final AchievementItems achievementItems;


    /**
     * Only rejects a null argument and does nothing else.
     */
    public final void d(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "object");
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Offer Details";
        }
        // Any position other than 0 or 1 ends in a thrown exception; getCount's value of 2 keeps
        // paging within range.
        if (position != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object) null);
            throw null;
        }
        return "Progress";
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            List eventList = this.events;
            // Fails at once if the pager was built with a null event list.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventList, "event");
            OrderDataFragment dataFragment = new OrderDataFragment();
            // A fragment just created is never added yet, so the events are always handed over.
            // The data is set on a field rather than passed through arguments.
            if (!dataFragment.isAdded()) {
                dataFragment.events = eventList;
            }
            return dataFragment;
        } else if (position == 1) {
            AchievementItems items = this.achievementItems;
            // Fails at once if the pager was built with null achievement items.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "achievementItems");
            OrderProgressFragment progressFragment = new OrderProgressFragment();
            if (!progressFragment.isAdded()) {
                progressFragment.achievementItems = items;
            }
            return progressFragment;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNull((Object) null);
            throw null;
        }
    }

    public OrderPagerAdapter(FragmentManager fragmentManager, List eventList, AchievementItems items) {
        super(fragmentManager);
        this.events = eventList;
        this.achievementItems = items;
    }
}
