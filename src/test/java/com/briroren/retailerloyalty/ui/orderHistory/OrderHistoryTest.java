/*
 * Follows user 8's reward orders into the My Orders screens: listing, the detail timeline, and the
 * list offline. orderKettle places an order through the purchase screen, waits for the backend's
 * order count to grow, and returns the last order's id, so it relies on new orders being appended.
 * openOrders builds OrderHistoryActivity and waits for its list fragment to bind a row. rows reads
 * one text view from every laid-out row.
 */
package com.briroren.retailerloyalty.ui.orderHistory;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.rewards.model.ForOrderParsingModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderDetailFragment;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** My orders: an order placed in the reward store, its status timeline, and the list offline. */
public class OrderHistoryTest extends AppTestBase {
    private static final String PHONE = "9876543217";
    private static final int USER = 8;

    /** Orders the electric kettle (400 points) on the purchase screen; returns the order's id. */
    private static int orderKettle() {
        // Counted first, so the wait below can tell when this order has been recorded.
        int known = backend.orders(USER).size();
        SubCategoryItemsModel.Items kettle = new SubCategoryItemsModel.Items("1.5 litre kettle", null, 202,
                "Electric Kettle", 400, 2, 0, backend.points(USER), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardStorePurchaseActivity.class)
                .putExtra("orderList", new ForOrderParsingModel(List.of(kettle)));
        RewardStorePurchaseActivity confirm = Robolectric.buildActivity(RewardStorePurchaseActivity.class, intent).setup().get();
        confirm.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> backend.orders(USER).size() > known);
        // The last order in the backend's list is taken as the new one.
        return backend.orders(USER).get(backend.orders(USER).size() - 1).id;
    }

    private static OrderHistoryActivity openOrders() {
        OrderHistoryActivity orders = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        OrderListFragment list = ShopScreens.waitForScreen(orders, OrderListFragment.class);
        waitFor(() -> {
            ShopScreens.layout(orders);
            // The list counts as ready once a row is bound; a user with no orders would make this
            // wait time out.
            return list.getView().<RecyclerView>findViewById(R.id.rc_orders).getChildCount() > 0;
        });
        return orders;
    }

    private static List<String> rows(OrderHistoryActivity orders, int id) {
        RecyclerView list = orders.findViewById(R.id.rc_orders);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anOrderPlacedThroughRewardsIsListed() {
        ShopScreens.openMain(PHONE);
        orderKettle();
        OrderHistoryActivity orders = openOrders();
        // Every order this class places is a kettle, so the first row's name holds whichever of
        // them is listed first.
        assertEquals("Electric Kettle", rows(orders, R.id.txt_order_name).get(0));
        assertEquals("Placed", rows(orders, R.id.txt_order_status).get(0));
    }

    @Test
    public void itsDetailShowsItsStatuses() {
        ShopScreens.openMain(PHONE);
        // The status is changed on the backend before the screen opens, so the detail has to load
        // the changed status.
        backend.setOrderStatus(orderKettle(), "Confirmed");
        OrderHistoryActivity orders = openOrders();

        RecyclerView list = orders.findViewById(R.id.rc_orders);
        // Tapping the first row's order layout is what opens the detail fragment.
        list.getChildAt(0).findViewById(R.id.lyt_order).performClick();
        OrderDetailFragment detail = ShopScreens.waitForScreen(orders, OrderDetailFragment.class);
        RecyclerView statuses = detail.getView().findViewById(R.id.rc_status);
        waitFor(() -> {
            ShopScreens.layout(orders);
            // Exactly four status rows must be bound: the whole timeline, not only the steps
            // reached so far.
            return statuses.getChildCount() == 4;
        });
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < statuses.getChildCount(); i++) {
            steps.add(((TextView) statuses.getChildAt(i).findViewById(R.id.txt_status)).getText().toString());
        }
        assertEquals(List.of("Placed", "Confirmed", "Dispatched", "Delivered"), steps);
        assertEquals("Electric Kettle", ((TextView) detail.getView().findViewById(R.id.txt_product_name)).getText().toString());
        // The user's phone must appear with the "+91 " prefix somewhere in the detail view.
        assertTrue(ShopScreens.texts(detail.getView()).contains("+91 " + backend.user(USER).phone));
    }

    @Test
    public void offlineTheCachedListShows() {
        ShopScreens.openMain(PHONE);
        orderKettle();
        // Names as shown with the network on, used as the reference for the offline run.
        List<String> online = rows(openOrders(), R.id.txt_order_name);

        ShopScreens.goOffline();
        // A new screen built offline must list the same names, and the no-orders image must stay
        // hidden.
        OrderHistoryActivity offline = openOrders();
        assertEquals(online, rows(offline, R.id.txt_order_name));
        assertEquals(View.GONE, offline.findViewById(R.id.img_no_orders).getVisibility());
    }
}
