// Stand-in for the app's backend: the rewards store. Categories, items (search), orders that deduct
// points (refused when the balance is short), order history with each order's status history.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.ts;

/**
 * Registers the rewards-store routes on a Backend, all working on the shared State. Items can be
 * filtered by sub-category, where a negative id means all of them. They can also be searched by a
 * case-insensitive substring of the name or detail. An order is priced before any lock is taken.
 * The balance check and st.placeOrder then run together under synchronized(st), so two orders
 * cannot both spend the same points. Order history turns each of the user's orders, newest first,
 * into one row per line, and each row carries its order's full status history.
 */
final class StoreApi {
    private StoreApi() {
    }

    static void register(Backend b) {
        State st = b.state;

        b.on("GET", "store/sub_categories/{user_id}", r -> ok(b.page(st.seed.categories, r.intQuery("page"), "sub_categories",
                c -> obj("id", c.id, "name", c.name, "shot_desc", c.shotDesc, "image_url", b.url(c.imageUrl),
                        "category", c.category, "created_at", ts(r.user.joined), "updated_at", ts(r.user.joined)))));

        // sub_category_id -1: every sub-category; search_query matches name or detail.
        b.on("GET", "store/items/{user_id}/{sub_category_id}", r -> {
            int sub = r.intParam("sub_category_id");
            String q = r.query.get("search_query");
            String needle = q == null || q.equals("null") ? "" : q.trim().toLowerCase();
            List<State.Item> list = st.seed.items.stream()
                    .filter(i -> sub < 0 || i.subCategoryId == sub)
                    .filter(i -> needle.isEmpty() || (i.name != null && i.name.toLowerCase().contains(needle))
                            || (i.detail != null && i.detail.toLowerCase().contains(needle)))
                    .collect(Collectors.toList());
            return ok(b.page(list, r.intQuery("page"), "items", i -> obj("id", i.id, "name", i.name,
                    "detail", i.detail, "icon_url", b.url(i.iconUrl), "point", i.point, "sub_category_id", i.subCategoryId)));
        });

        // Body: {"order_datetime", "order_item": [{"event_id": item id, "quantity"}]}.
        b.on("POST", "store/save_order/{user_id}", r -> {
            List<int[]> lines = new ArrayList<>();
            if (r.body != null && r.body.has("order_item")) {
                for (JsonElement e : r.body.getAsJsonArray("order_item")) {
                    JsonObject o = e.getAsJsonObject();
                    int q = o.has("quantity") && !o.get("quantity").isJsonNull() ? o.get("quantity").getAsInt() : 1;
                    lines.add(new int[]{o.get("event_id").getAsInt(), Math.max(1, q)});
                }
            }
            if (lines.isEmpty()) return fail("Please choose at least one item.");
            int cost = 0;
            for (int[] l : lines) {
                State.Item i = st.item(l[0]);
                if (i == null) return fail(404, "not_found", "An item of this order is no longer available.");
                cost += i.point * l[1];
            }
            State.Order o;
            int balance;
            synchronized (st) {
                balance = st.balance(r.user);
                o = cost > balance ? null : st.placeOrder(r.user, lines, LocalDateTime.now().withNano(0));
            }
            if (o == null) {
                return fail(402, "insufficient_points", "Insufficient points: this order needs " + cost
                        + " points and your balance is " + balance + " points.");
            }
            st.addLog(r.user.id, "Redeemed " + cost + " points for " + o.items.size() + " item(s), order #" + o.id, o.at);
            st.addMessage(r.user.id, "Order placed", "Your order #" + o.id + " for " + cost + " points is placed.", "6");
            b.log("order " + o.id + " by user " + r.user.id + ": " + cost + " points");
            return ok(obj());
        });

        b.on("GET", "store/order_history/{user_id}", r -> {
            List<State.Order> mine;
            synchronized (st) {
                mine = st.orders.stream().filter(o -> o.user == r.user.id)
                        .sorted(Comparator.comparing((State.Order o) -> o.at).thenComparing(o -> o.id).reversed())
                        .collect(Collectors.toList());
            }
            List<Object[]> lines = new ArrayList<>();
            for (State.Order o : mine) for (State.Line l : o.items) lines.add(new Object[]{o, l});
            Map<String, Object> page = b.page(lines, r.intQuery("page"), "items", x -> product((State.Order) x[0], (State.Line) x[1], b));
            List<Object> statuses = new ArrayList<>();
            for (int i = 0; i < st.seed.orderStatuses.size(); i++) statuses.add(obj("id", i + 1, "name", st.seed.orderStatuses.get(i)));
            page.put("statuses", statuses);
            return ok(page);
        });
    }

    /** One ordered product with its order and the order's status history. */
    private static Map<String, Object> product(State.Order o, State.Line l, Backend b) {
        List<Object> history = new ArrayList<>();
        int n = 0;
        for (State.Status s : o.statuses) {
            history.add(obj("id", o.id * 100 + (++n), "order", o.id, "status", s.status, "created_at", ts(s.at)));
        }
        State.Status last = o.statuses.get(o.statuses.size() - 1);
        return obj("id", l.id, "name", l.name, "image_url", b.url(l.imageUrl), "quantity", l.quantity, "event", l.item,
                "loyalty_code", l.point, "created_at", ts(o.at), "updated_at", ts(last.at),
                "order", obj("id", o.id, "address", o.address, "contact_no", o.contactNo, "created_at", ts(o.at),
                        "delivery_date", "Delivered".equalsIgnoreCase(last.status) ? ts(last.at) : null,
                        "order_datetime", ts(o.at), "order_statuses", history, "status", last.status,
                        "updated_at", ts(last.at), "user", o.user));
    }
}
