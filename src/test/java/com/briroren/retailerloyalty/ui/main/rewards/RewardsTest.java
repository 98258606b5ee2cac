/*
 * Walks the reward store in the rewards tab with users from the backend. openRewards waits until
 * the stored balance equals the backend's and the category cards are laid out. openCategory taps a
 * card and waits for that category's paged items, and check ticks items on visible rows. Redeeming
 * happens in RewardStorePurchaseActivity, built from the intent the category screen starts or from
 * a hand-made order. Afterwards the tests compare the dialog text and the backend's balance and
 * orders. Each test passes the user id that goes with the phone it logged in with.
 */
package com.briroren.retailerloyalty.ui.main.rewards;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.rewards.model.ForOrderParsingModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The reward store: categories, a category's items, search, and redeeming points. */
public class RewardsTest extends AppTestBase {

    /** Opens the rewards tab once the stored balance is the stand-in's. */
    private static RewardFragment openRewards(MainActivity main, int userId) {
        // The balance is compared as the plain number saved under user_point, so the tab opens on
        // the current balance.
        String points = String.valueOf(backend.points(userId));
        waitFor(() -> points.equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).getString("user_point", null)));
        main.findViewById(R.id.nav_rewards).performClick();
        RewardFragment rewards = ShopScreens.waitForScreen(main, RewardFragment.class);
        waitFor(() -> {
            // Each poll lays the screen out again, because RecyclerView attaches row views during
            // layout. Three rows cover the three categories the tests look for.
            ShopScreens.layout(main);
            return rewards.binding.recyclerView.getChildCount() >= 3;
        });
        return rewards;
    }

    /** Taps the category card that shows this name. */
    private static SubCategoryFragment openCategory(MainActivity main, RewardFragment rewards, String name) {
        RecyclerView list = rewards.binding.recyclerView;
        // Only on-screen rows are children, so the card must be visible. When no title matches,
        // nothing is clicked and the wait for SubCategoryFragment below does not end in a screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
                row.findViewById(R.id.progressContainer).performClick();
            }
        }
        SubCategoryFragment items = ShopScreens.waitForScreen(main, SubCategoryFragment.class);
        waitFor(() -> {
            ShopScreens.layout(main);
            return !itemNames(items).isEmpty();
        });
        // One more layout pass attaches the item rows before check reads them.
        ShopScreens.layout(main);
        return items;
    }

    /**
     * Reads the names from the adapter's PagedList snapshot rather than from views, so off-screen
     * items count too. Null entries are placeholders not loaded yet and are skipped. An adapter
     * with no list gives an empty result.
     */
    private static List<String> itemNames(SubCategoryFragment items) {
        List<String> names = new ArrayList<>();
        PagedList<Object> list = items.adapter.getCurrentList();
        if (list != null) {
            for (Object o : list.snapshot()) {
                if (o != null) names.add(((SubCategoryItemsModel.Items) o).getName());
            }
        }
        return names;
    }

    /**
     * Ticks the checkbox on each visible row whose name equals the given one. A row that is not on
     * screen is not found and stays unchecked.
     */
    private static void check(SubCategoryFragment items, String name) {
        RecyclerView list = items.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                ((CheckBox) row.findViewById(R.id.checkbox)).setChecked(true);
            }
        }
    }

    /**
     * Waits for an AlertDialog to show and returns its message text.
     */
    private static String dialogText() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void browsesToACategorysItems() {
        MainActivity main = ShopScreens.openMain("9876543215");
        RewardFragment rewards = openRewards(main, 6);
        assertTrue(ShopScreens.texts(rewards.binding.recyclerView).containsAll(List.of("Electronics", "Kitchen", "Vouchers")));

        SubCategoryFragment kitchen = openCategory(main, rewards, "Kitchen");
        // The expected names follow the category's order in the paged list.
        assertEquals(List.of("Mixer Grinder", "Electric Kettle", "Pressure Cooker"), itemNames(kitchen));
    }

    @Test
    public void searchFindsAnItem() {
        MainActivity main = ShopScreens.openMain("9876543215");
        RewardFragment rewards = openRewards(main, 6);
        ShopScreens.pass(800);

        // Passing false sets the query without submitting it, so the result list must follow the
        // typed text alone.
        rewards.binding.searchView.setQuery("kettle", false);
        ShopScreens.pass(800);
        waitFor(() -> rewards.binding.list.getAdapter() != null && rewards.binding.list.getAdapter().getCount() > 0);
        // The results are read from a separate list view, which must be visible once there are
        // matches.
        assertEquals(View.VISIBLE, rewards.binding.list.getVisibility());
        View row = rewards.binding.list.getAdapter().getView(0, null, rewards.binding.list);
        assertEquals("Electric Kettle", ((TextView) row.findViewById(R.id.tv_deal)).getText().toString());

        // A row scrolled out of sight comes back as the view for another result, with its text.
        rewards.binding.searchView.setQuery("voucher", false);
        ShopScreens.pass(800);
        waitFor(() -> rewards.binding.list.getAdapter().getCount() > 1);
        ListAdapter results = rewards.binding.list.getAdapter();
        // Result 0's row view is handed back as the convertView for result 1, as a ListView does
        // on scroll. It must then show the same text as a view made fresh for result 1.
        View recycled = results.getView(1, results.getView(0, null, rewards.binding.list), rewards.binding.list);
        View fresh = results.getView(1, null, rewards.binding.list);
        assertEquals(((TextView) fresh.findViewById(R.id.tv_deal)).getText().toString(),
                ((TextView) recycled.findViewById(R.id.tv_deal)).getText().toString());
    }

    @Test
    public void redeemingTwoItemsTakesTheirPointsOffTheBalance() {
        MainActivity main = ShopScreens.openMain("9876543216");
        // The balance is read before the order. The two vouchers cost 1500 in all, and the
        // first-order event gives 50 back, so 5000 would end at 3550.
        int before = backend.points(7);
        SubCategoryFragment vouchers = openCategory(main, openRewards(main, 7), "Vouchers");
        check(vouchers, "Shopping Voucher 500");
        check(vouchers, "Fuel Voucher 1000");
        vouchers.getBinding().btnRedeemNow.performClick();

        // The purchase screen is started from the main activity, so its intent is taken from the
        // main activity's shadow and built by hand.
        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardStorePurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        RewardStorePurchaseActivity confirm = Robolectric.buildActivity(RewardStorePurchaseActivity.class, purchase).setup().get();
        confirm.findViewById(R.id.btnConfirm).performClick();

        // The order is confirmed only when the dialog shows the app's reward_order_placed string.
        assertEquals(confirm.getString(R.string.reward_order_placed), dialogText());
        // This user's first order also unlocks the stand-in's 50-point "First redemption" event.
        assertEquals(before - 1500 + 50, backend.points(7));
    }

    @Test
    public void cancelClosesThePurchaseScreenWithNothingOrdered() {
        MainActivity main = ShopScreens.openMain("9876543216");
        SubCategoryFragment vouchers = openCategory(main, openRewards(main, 7), "Vouchers");
        check(vouchers, "Fuel Voucher 1000");
        vouchers.getBinding().btnRedeemNow.performClick();

        Intent purchase = shadowOf(main).getNextStartedActivity();
        RewardStorePurchaseActivity confirm = Robolectric.buildActivity(RewardStorePurchaseActivity.class, purchase).setup().get();
        // The order count is taken once the purchase screen is up, so only an order placed by
        // Cancel could change it.
        int orders = backend.orders(7).size();
        confirm.findViewById(R.id.btnCancel).performClick();

        // Cancel must finish the purchase screen. After a short pass, the backend must still hold
        // the same number of orders.
        assertTrue(confirm.isFinishing());
        ShopScreens.pass(300);
        assertEquals(orders, backend.orders(7).size());
    }

    @Test
    public void anOrderBeyondTheBalanceIsRefusedWithTheStandInsMessage() {
        ShopScreens.openMain("9876543219");
        int before = backend.points(10);
        // A hand-built item priced at 1000 goes straight into the purchase screen, skipping the
        // store, so the refusal comes from the backend.
        SubCategoryItemsModel.Items fuel = new SubCategoryItemsModel.Items("Voucher worth Rs 1000", null, 302,
                "Fuel Voucher 1000", 1000, 3, 0, before, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardStorePurchaseActivity.class)
                .putExtra("orderList", new ForOrderParsingModel(List.of(fuel)));
        RewardStorePurchaseActivity confirm = Robolectric.buildActivity(RewardStorePurchaseActivity.class, intent).setup().get();
        confirm.findViewById(R.id.btnConfirm).performClick();

        // The dialog must show the backend's refusal text, built with this user's balance, and the
        // balance must stay unchanged.
        assertEquals("Insufficient points: this order needs 1000 points and your balance is " + before + " points.",
                dialogText());
        assertEquals(before, backend.points(10));
    }
}
