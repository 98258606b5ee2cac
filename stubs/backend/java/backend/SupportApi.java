// Stand-in for the app's backend: support and information. FAQs, support tickets with replies and
// status, recent activity log, terms, privacy policy, contact details.
package backend;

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
 * Registers the support and information routes on a Backend over the shared State. A PUT can add a
 * reply and set a status id in one locked step. Once a ticket's status id is 4 or higher, it
 * refuses further PUTs. parse truncates decimal ids and returns -1 for null or unreadable text.
 * Activity logs are copied under the lock and then reversed before a stable newest-first sort, so
 * later entries lead when timestamps are equal.
 */
final class SupportApi {
    private SupportApi() {
    }

    /** Ticket status ids as the app sends them: 1 New, 2 Open, 3 Pending, 4 Solved, 5 Closed. */
    static final String[] STATUS = {"", "New", "Open", "Pending", "Solved", "Closed"};

    static void register(Backend b) {
        State st = b.state;

        b.on("GET", "support/faqs/{user_id}", r -> ok(b.page(st.seed.faqs, r.intQuery("page"), "questions", f -> {
            List<Object> answers = new ArrayList<>();
            for (String img : f.images) answers.add(obj("img_url", b.url(img), "answer", f.answer));
            return obj("id", f.id, "question", f.question, "answer", f.answer, "answers", answers);
        })));

        b.on("GET", "support/ticket/{user_id}", r -> {
            List<State.Ticket> mine;
            synchronized (st) {
                mine = st.tickets.stream().filter(t -> t.user == r.user.id)
                        .sorted(Comparator.comparing((State.Ticket t) -> t.at).thenComparing(t -> t.id).reversed())
                        .collect(Collectors.toList());
            }
            return ok(b.page(mine, r.intQuery("page"), "tickets", SupportApi::ticket));
        });

        // Body: {"query"}.
        b.on("POST", "support/ticket/{user_id}", r -> {
            String q = r.str("query");
            if (q == null || q.isBlank()) return fail("Please write your query.");
            State.Ticket t = st.newTicket(r.user, q.trim());
            st.addLog(r.user.id, "Raised support query #" + t.id, t.at);
            return ok(ticket(t));
        });

        // Body: {"ticket", "response", "status", "is_user"}: a reply and/or a new status.
        b.on("PUT", "support/ticket/{user_id}", r -> {
            State.Ticket t = st.ticket(parse(r.str("ticket")));
            if (t == null || t.user != r.user.id) return fail(404, "not_found", "No such query.");
            if (t.statusId >= 4) return fail(409, "closed", "This query is closed.");
            String text = r.str("response");
            State.Chat c = null;
            synchronized (st) {
                if (text != null && !text.isBlank()) c = st.chat(t, !"false".equals(r.str("is_user")), text.trim());
                int s = parse(r.str("status"));
                if (s >= 1 && s < STATUS.length) t.statusId = s;
            }
            if (t.statusId >= 4) st.addLog(r.user.id, "Closed support query #" + t.id, java.time.LocalDateTime.now().withNano(0));
            Map<String, Object> m = ticket(t);
            if (c != null) m.putAll(obj("ticket", t.id, "chat_id", c.id, "response", c.response, "is_user", c.isUser,
                    "created_at", ts(c.at)));
            return ok(m);
        });

        b.on("GET", "support/ticket_responses/{user_id}/{ticket_id}", r -> {
            State.Ticket t = st.ticket(parse(r.param("ticket_id")));
            if (t == null || t.user != r.user.id) return fail(404, "not_found", "No such query.");
            List<State.Chat> chats;
            synchronized (st) {
                chats = new ArrayList<>(t.chats);
            }
            Map<String, Object> m = b.page(chats, r.intQuery("page"), "chats", c -> obj("id", c.id, "ticket", t.id,
                    "is_user", c.isUser, "response", c.response, "created_at", ts(c.at)));
            m.putAll(ticket(t));
            return ok(m);
        });

        b.on("GET", "core/activity_logs/{user_id}", r -> {
            List<State.Log> logs;
            synchronized (st) {
                logs = new ArrayList<>(st.users.get(r.user.id).logs);
            }
            java.util.Collections.reverse(logs);
            logs.sort(Comparator.comparing((State.Log l) -> l.at).reversed());
            return ok(b.page(logs, r.intQuery("page"), "logs", l -> obj("id", l.id, "text", l.text, "created_at", ts(l.at))));
        });

        b.open("GET", "dashboard/terms_and_conditions", r -> ok(texts(st.seed.terms, false)));
        b.open("GET", "dashboard/privacy_policies", r -> ok(texts(st.seed.privacy, true)));
        b.open("GET", "dashboard/contact_details", r -> {
            List<Object> items = new ArrayList<>();
            for (State.Text t : st.seed.contact) items.add(obj("id", t.id, "header", t.header, "value", t.value));
            return ok(obj("count", items.size(), "items", items));
        });
    }

    private static Map<String, Object> texts(List<State.Text> list, boolean privacy) {
        List<Object> items = new ArrayList<>();
        for (State.Text t : list) {
            items.add(obj("id", t.id, "heading", t.heading, "body", t.body, "order", t.order,
                    "isPrivacy", privacy, "isAboutTerm", false));
        }
        return obj("count", items.size(), "items", items, "page_size", items.size());
    }

    static Map<String, Object> ticket(State.Ticket t) {
        return obj("id", t.id, "query", t.query, "status", STATUS[t.statusId], "status_id", t.statusId,
                "created_at", ts(t.at), "zendesk_ticket_id", t.id);
    }

    private static int parse(String s) {
        try {
            return s == null ? -1 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
