// Stand-in for the app's backend: home and points. User points, passbook, leaderboard, achievements
// with events, sub-events and progress, announcements and their answers, images and offers,
// notifications with read marks, push tokens.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.ts;

final class PointsApi {
    private PointsApi() {
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    static void register(Backend b) {
        State st = b.state;

        b.on("GET", "core/user_point/{user_id}", r -> ok(obj("id", r.user.id, "point", st.balance(r.user))));

        b.on("GET", "core/passbook/{user_id}", r -> {
            LocalDate from = date(r.query.get("start_date")), to = date(r.query.get("end_date"));
            List<State.Entry> list = st.ledger(r.user).stream()
                    .filter(e -> from == null || !e.created.toLocalDate().isBefore(from))
                    .filter(e -> to == null || !e.created.toLocalDate().isAfter(to))
                    .collect(Collectors.toList());
            return ok(b.page(list, r.intQuery("page"), "entries", e -> obj("id", e.id, "event_name", e.eventName,
                    "point", e.point, "is_redeemed", e.redeemed, "is_expired", e.expired, "related_id", e.relatedId,
                    "created_at", ts(e.created), "updated_at", ts(e.created), "user", e.user, "event", e.event,
                    "sub_event", e.subEvent, "activation", null)));
        });

        b.on("GET", "core/ranking/{territory_part}/{user_id}", r -> {
            String territory = r.param("territory_part");
            List<State.User> ranked = st.ranking(r.user, territory);
            int page = Backend.pageOf(r.intQuery("page"));
            Map<String, Object> m = b.page(ranked, page, "user_rank", u -> rank(b, u, ranked.indexOf(u) + 1, territory, page));
            int mine = ranked.indexOf(r.user) + 1;
            m.put("current_user_rank", obj("user_id", r.user.id, "rank", mine, "name", displayName(r.user),
                    "point", st.balance(r.user), "photo_url", b.url(r.user.profileImage), "type", territory, "page", page));
            return ok(m);
        });

        b.on("GET", "core/achivements/{user_id}", r -> {
            List<Object> items = new ArrayList<>();
            for (State.Category c : st.seed.achievements) {
                List<Object> events = new ArrayList<>();
                boolean any = false;
                for (State.Event e : c.events) {
                    boolean un = st.unlocked(r.user, e, e.subEvents.isEmpty() ? null : e.subEvents.get(0));
                    any |= un;
                    events.add(event(b, r.user, c, e, un));
                }
                items.add(obj("id", c.id, "name", c.name, "created_at", ts(r.user.joined),
                        "updated_at", ts(LocalDateTime.now().withNano(0)), "image_url", b.url(c.imageUrl),
                        "shot_desc", c.shotDesc, "category", c.category, "layout_type", c.layoutType,
                        "events", events, "is_unlocked", any));
            }
            return ok(obj("count", items.size(), "items", items, "page_size", items.size()));
        });

        b.on("GET", "core/event_summary/{user_id}", r -> {
            List<Object> events = new ArrayList<>();
            for (State.Category c : st.seed.achievements) {
                for (State.Event e : c.events) {
                    int max = e.subEvents.stream().mapToInt(s -> s.maxValue).max().orElse(e.target);
                    events.add(obj("id", e.id, "name", e.name, "achieved", st.achieved(r.user, e), "max", max));
                }
            }
            return ok(obj("events", events));
        });

        b.on("GET", "core/achivements_progress/{user_id}/{event_id}", r -> {
            int id = r.intParam("event_id");
            for (State.Category c : st.seed.achievements) {
                for (State.Event e : c.events) {
                    if (e.id != id) continue;
                    List<Object> rows = new ArrayList<>();
                    int total = 0;
                    for (Object[] s : st.progress(r.user, e)) {
                        total += (Integer) s[1];
                        rows.add(obj("left", DAY.format((LocalDateTime) s[0]), "right", String.valueOf(s[1])));
                    }
                    boolean orders = "store_order".equals(e.product);
                    return ok(obj("id", e.id, "header", obj("left", "Date", "right", orders ? "Orders" : "Quantity"),
                            "rows", rows, "footer", obj("left", "Total", "right", String.valueOf(total)),
                            "layout_type", c.layoutType, "category", c.category));
                }
            }
            return fail(404, "not_found", "No such event.");
        });

        b.on("GET", "announcement/{user_id}", r -> {
            List<State.Announcement> list = st.seed.announcements.stream().filter(a -> a.active)
                    .sorted(Comparator.comparing((State.Announcement a) -> a.priority == null ? 0 : a.priority).reversed()
                            .thenComparing(a -> -a.id))
                    .collect(Collectors.toList());
            LocalDateTime now = LocalDateTime.now().withNano(0);
            return ok(b.page(list, r.intQuery("page"), "questions", a -> obj("id", a.id, "name", a.name,
                    "desc", a.desc, "img_url", b.url(a.imgUrl), "header_img_url", b.url(a.headerImgUrl),
                    "have_link", a.haveLink, "priority", a.priority, "active", a.active,
                    "created_at", ts(now.minusDays(a.daysAgo == null ? 0 : a.daysAgo)),
                    "updated_at", ts(now.minusDays(a.daysAgo == null ? 0 : a.daysAgo)),
                    "from_datetime", ts(now.minusDays(a.daysAgo == null ? 0 : a.daysAgo)),
                    "till_datetime", ts(now.plusDays(30)))));
        });

        // The page a linked announcement opens in the browser, and its answer (no token: a browser).
        b.open("GET", "announcement/answer/{user_id}/{question_id}", r -> {
            State.Announcement a = announcement(st, r.param("question_id"));
            if (a == null) return new Backend.Resp(404, "<html><body>Not found</body></html>", "text/html; charset=utf-8");
            String given = st.answers.get(r.param("user_id") + "/" + a.id);
            String html = "<html><head><title>" + esc(a.name) + "</title></head><body><h1>" + esc(a.name) + "</h1><p>"
                    + esc(a.desc) + "</p>" + (given != null ? "<p>Your answer: " + esc(given) + "</p>" : "")
                    + "<form method=\"post\"><input name=\"answer\"/><button type=\"submit\">Send</button></form></body></html>";
            return new Backend.Resp(200, html, "text/html; charset=utf-8");
        });
        b.open("POST", "announcement/answer/{user_id}/{question_id}", r -> {
            State.Announcement a = announcement(st, r.param("question_id"));
            String answer = r.str("answer");
            if (answer == null) {
                String form = new String(r.bytes, java.nio.charset.StandardCharsets.UTF_8);
                for (String kv : form.split("&")) {
                    if (kv.startsWith("answer=")) answer = java.net.URLDecoder.decode(kv.substring(7), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
            if (a == null || answer == null || answer.isBlank()) return fail("Please write an answer.");
            synchronized (st) {
                st.answers.put(r.param("user_id") + "/" + a.id, answer);
            }
            return ok(obj("question", a.id, "answer", answer));
        });

        b.on("GET", "dashboard/one_time_api/{user_id}", r -> {
            JsonObject o = st.seed.oneTime.deepCopy();
            for (String k : new String[]{"passbook_header_image", "announcement_default_image"}) {
                if (o.has(k)) o.addProperty(k, b.url(o.get(k).getAsString()));
            }
            return ok(o);
        });

        b.on("GET", "dashboard/images/{user_id}", r -> {
            synchronized (st) {
                for (State.Offer o : st.seed.offers) {
                    if (o.active && !st.offersSeen.contains(r.user.id + "/" + o.id)) {
                        return ok(obj("id", String.valueOf(o.id), "name", o.name, "img_url", b.url(o.imgUrl), "active", o.active));
                    }
                }
            }
            return fail(404, "no_offer", "No new offer.");
        });

        // Marks the offer as seen by the user: body {"image": offer id, "user": user id}.
        b.on("POST", "dashboard/images/{user_id}", r -> offerSeen(st, r));
        b.on("POST", "dashboard/images/", r -> offerSeen(st, r));

        // Notifications (the app's notification URL setting): GET lists, PATCH marks read.
        b.open("GET", "message/notification/", r -> {
            int userId = userId(st, r, r.query.get("user_id"));
            String status = r.query.getOrDefault("message_status", "all");
            boolean oldest = "created_at".equals(r.query.get("order_by"));
            List<State.Message> list;
            synchronized (st) {
                list = st.messages.stream().filter(m -> m.user == userId)
                        .filter(m -> "read".equalsIgnoreCase(status) ? m.read : !"unread".equalsIgnoreCase(status) || !m.read)
                        .sorted(oldest ? Comparator.comparing((State.Message m) -> m.at).thenComparing(m -> m.id)
                                : Comparator.comparing((State.Message m) -> m.at).thenComparing(m -> m.id).reversed())
                        .collect(Collectors.toList());
            }
            int page = Backend.pageOf(r.intQuery("page"));
            Map<String, Object> p = b.page(list, page, "messages", m -> obj("ids", m.id, "id", m.id,
                    "data_json", obj("activity_id", m.activityId, "image", b.url(m.image), "body", m.body,
                            "BigContentTitle", m.title, "SummaryText", m.body),
                    "read", m.read, "is_notification", true, "priority", "high", "android_channel_id", "general",
                    "notification", m.title, "data", m.body, "created_at", ts(m.at), "updated_at", ts(m.at), "app", 1));
            Object next = p.get("next");
            return obj("Pagination", obj("page", page, "page_size", b.pageSize, "data_size", list.size(),
                    "next", next == null ? null : String.valueOf(next)), "messages", p.get("messages"));
        });
        b.open("PATCH", "message/notification/", r -> {
            int userId = userId(st, r, r.str("user_id"));
            int n = 0;
            if (r.body != null && r.body.has("message_ids")) {
                synchronized (st) {
                    for (JsonElement e : r.body.getAsJsonArray("message_ids")) {
                        if (e.isJsonNull()) continue;
                        for (State.Message m : st.messages) {
                            if (m.id == e.getAsInt() && m.user == userId && !m.read) {
                                m.read = true;
                                n++;
                            }
                        }
                    }
                }
            }
            return ok(obj("updated", n));
        });

        // Push token registration (the app's push-token URL setting).
        b.open("PUT", "glpadmin/message/data/", r -> {
            int userId = userId(st, r, r.str("user_id"));
            if (userId < 0 || r.str("fcm_token") == null) return fail("user_id and fcm_token are required.");
            synchronized (st) {
                st.pushTokens.put(userId, r.body);
            }
            return ok(obj());
        });
    }

    /** The token's user, else the user id the request names (the notification URLs take no token). */
    private static int userId(State st, Backend.Req r, String named) {
        if (r.user != null) return r.user.id;
        try {
            return Integer.parseInt(named);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static Object offerSeen(State st, Backend.Req r) {
        String id = r.str("image", "id");
        synchronized (st) {
            for (State.Offer o : st.seed.offers) {
                if (String.valueOf(o.id).equals(id) || (o.imgUrl != null && id != null && id.endsWith(o.imgUrl.replace("{base}", "")))) {
                    st.offersSeen.add(r.user.id + "/" + o.id);
                    return obj();
                }
            }
        }
        return fail(404, "no_offer", "No such offer.");
    }

    private static Map<String, Object> event(Backend b, State.User u, State.Category c, State.Event e, boolean unlocked) {
        List<Object> subs = new ArrayList<>();
        for (State.SubEvent s : e.subEvents) {
            subs.add(obj("id", s.id, "name", s.name, "max_value", String.valueOf(s.maxValue),
                    "min_value", String.valueOf(s.minValue), "point", s.point, "min_point", String.valueOf(s.point),
                    "max_point", String.valueOf(s.point), "image_url", b.url(s.imageUrl), "event", e.id,
                    "is_unlocked", b.state.unlocked(u, e, s)));
        }
        return obj("id", e.id, "sub_events", subs, "name", e.name, "has_sub_event", !e.subEvents.isEmpty(),
                "point", e.point, "desc", e.desc, "validity", e.validity, "tnc", e.tnc, "image_url", b.url(e.imageUrl),
                "sub_events_column", 2, "se_first_column", "Target", "se_second_column", "Points",
                "sub_category", c.category, "is_unlocked", unlocked,
                "created_at", ts(u.joined), "updated_at", ts(u.joined));
    }

    private static Map<String, Object> rank(Backend b, State.User u, int rank, String territory, int page) {
        return obj("id", u.id, "user_id", u.id, "rank", rank, "name", displayName(u), "point", b.state.balance(u),
                "photo_url", b.url(u.profileImage), "type", territory, "page", page, "userType", "all_user");
    }

    static String displayName(State.User u) {
        return u.ownerName != null ? u.ownerName : u.name != null ? u.name : u.phone;
    }

    private static State.Announcement announcement(State st, String id) {
        for (State.Announcement a : st.seed.announcements) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    /** A date from yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy (a time part is ignored), else null. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank() || s.equals("null")) return null;
        String d = s.trim().split("[ T,]")[0];
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(d, DateTimeFormatter.ofPattern(p));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
