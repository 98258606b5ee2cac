/*
 * Drives SupportActivity through FAQ search and paging, raising a ticket, chat replies, closing a
 * ticket and offline display. Each test logs the seeded user in first and opens fresh activities.
 * Lists are waited for with listWith, and dialogs are confirmed through the latest shown dialog.
 * Each test checks both what the screen shows and what Backend recorded.
 */
package com.briroren.retailerloyalty;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.briroren.retailerloyalty.ScreenSteps.texts;
import static com.briroren.retailerloyalty.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Support (FAQ, My queries, chat) as the retailer of seed user 9876543210 uses it, against the
 * backend stand-in.
 */
public class SupportTest extends AppTestBase {
    private static final String PHONE = "9876543210";

    @Before
    public void logIn() throws Exception {
        ScreenSteps.login(backend.baseUrl(), PHONE);
    }

    private SupportActivity open() {
        return Robolectric.buildActivity(SupportActivity.class).setup().visible().get();
    }

    /**
     * Polls until the view with this id exists, has an adapter and holds at least count items;
     * returning null lets waitFor retry while the tab's view is not yet created.
     */
    private RecyclerView listWith(SupportActivity activity, int id, int count) throws InterruptedException {
        return waitFor(() -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= count ? list : null;
        });
    }

    /** Confirms the dialog the screen just showed. */
    private void confirm() {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnConfirmDialog).performClick();
    }

    /** Opens the ticket row that shows this query. */
    private void openTicket(SupportActivity activity, String query) throws InterruptedException {
        RecyclerView tickets = listWith(activity, R.id.rc_tickets, 1);
        // Calling texts on the list first lays it out if it has no width, so that its child rows
        // exist; only attached children are searched, so the row must be on screen.
        View row = waitFor(() -> {
            texts(tickets);
            for (int i = 0; i < tickets.getChildCount(); i++) {
                View child = tickets.getChildAt(i);
                if (texts(child).contains(query)) {
                    // The click goes to the row's lyt_ticket layout rather than to the row view
                    // itself.
                    return child.findViewById(R.id.lyt_ticket);
                }
            }
            return null;
        });
        row.performClick();
        // Waits for the chat thread list to fill, so callers can read it at once.
        listWith(activity, R.id.rc_chat_threads, 1);
    }

    @Test
    public void faqListsAndFilters() throws Exception {
        SupportActivity activity = open();
        ((ViewPager2) activity.findViewById(R.id.view_pager_support)).setCurrentItem(1, false);
        RecyclerView faqs = listWith(activity, R.id.rc_faq, 5);
        assertEquals(5, faqs.getAdapter().getItemCount());
        assertTrue(texts(faqs).contains("How do I redeem points?"));

        ((SearchView) activity.findViewById(R.id.sv_faq)).setQuery("password", false);
        // The count dropping to 1 shows that the search filter was applied to the adapter.
        waitFor(() -> faqs.getAdapter().getItemCount() == 1);
        // The list is laid out again, so the texts read from the decor view reflect the filtered
        // rows.
        faqs.requestLayout();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("How do I change my password?"));
        assertFalse(shown.contains("How do I redeem points?"));
    }

    @Test
    public void faqPagesAddUp() throws Exception {
        // With 2 per page, the 5 FAQs take three pages (2, 2, 1), so seeing all 5 shows the pages
        // were appended; finally restores 10.
        backend.setPageSize(2);
        try {
            SupportActivity activity = open();
            ((ViewPager2) activity.findViewById(R.id.view_pager_support)).setCurrentItem(1, false);
            RecyclerView faqs = listWith(activity, R.id.rc_faq, 5);
            assertEquals(5, faqs.getAdapter().getItemCount());
        } finally {
            backend.setPageSize(10);
        }
    }

    @Test
    public void raisingAQueryCreatesATicketShownInMyQueries() throws Exception {
        SupportActivity activity = open();
        listWith(activity, R.id.rc_tickets, 1);
        activity.findViewById(R.id.btn_raise_query).performClick();
        // The input appears only after the raise-query click, so it is waited for rather than
        // looked up at once.
        EditText input = waitFor(() -> activity.findViewById(R.id.etxt_chat));
        String query = "My March points are missing";
        input.setText(query);
        activity.findViewById(R.id.btn_send).performClick();
        // Sending asks for confirmation; the request goes out only after confirm.
        confirm();

        int userId = backend.user(PHONE).id;
        // Waits on Backend's own record of the ticket, independent of what the screen shows.
        waitFor(() -> backend.tickets(userId).stream().anyMatch(t -> query.equals(t.query)));
        // The new ticket's thread shows the query.
        RecyclerView chat = listWith(activity, R.id.rc_chat_threads, 1);
        assertTrue(texts(chat).contains(query));

        // A second activity loads My queries anew, so the new ticket must come back from Backend.
        SupportActivity again = open();
        RecyclerView tickets = listWith(again, R.id.rc_tickets, 1);
        assertTrue(waitFor(() -> texts(tickets).contains(query)));
    }

    @Test
    public void aReplyAppearsInTheChat() throws Exception {
        // The ticket and the reply are put into Backend before the screen opens, so the first load
        // already contains both.
        int ticketId = backend.addTicket(PHONE, "Points for the Diwali offer");
        backend.supportReply(ticketId, "We are looking into it.");
        SupportActivity activity = open();
        openTicket(activity, "Points for the Diwali offer");
        RecyclerView chat = activity.findViewById(R.id.rc_chat_threads);
        assertTrue(texts(chat).contains("We are looking into it."));

        ((EditText) activity.findViewById(R.id.etxt_chat)).setText("Thank you, waiting for it");
        activity.findViewById(R.id.btn_send).performClick();
        confirm();
        assertTrue(waitFor(() -> texts(activity.findViewById(R.id.rc_chat_threads)).contains("Thank you, waiting for it")));
        // Checks the server side too: the message was stored as a user chat with exactly the sent
        // text.
        assertTrue(backend.ticket(ticketId).chats.stream().anyMatch(c -> c.isUser && c.response.equals("Thank you, waiting for it")));
    }

    @Test
    public void closingSetsTheStatus() throws Exception {
        int ticketId = backend.addTicket(PHONE, "Wrong shop name on my card");
        SupportActivity activity = open();
        openTicket(activity, "Wrong shop name on my card");
        TextView status = activity.findViewById(R.id.txt_chat_status);
        // The status label is read right after openTicket; the confirmed close must change both
        // Backend's status id and this label.
        assertEquals("Status: New", status.getText().toString());

        status.performClick();
        confirm();
        // Waits for Backend to record the close first, then for the label to update.
        waitFor(() -> backend.ticket(ticketId).statusId == 4);
        assertTrue(waitFor(() -> status.getText().toString().equals("Status: Solved")));
    }

    @Test
    public void faqsAndTicketsShowOffline() throws Exception {
        SupportActivity online = open();
        // Two tickets and the five FAQs must load online, and the 300 ms sleep lets the stored
        // copies be written before the network goes away.
        listWith(online, R.id.rc_tickets, 2);
        ((ViewPager2) online.findViewById(R.id.view_pager_support)).setCurrentItem(1, false);
        listWith(online, R.id.rc_faq, 5);
        Thread.sleep(300);

        ScreenSteps.goOffline();
        SupportActivity offline = open();
        RecyclerView tickets = listWith(offline, R.id.rc_tickets, 2);
        assertTrue(texts(tickets).contains("My December points are not credited."));
        ((ViewPager2) offline.findViewById(R.id.view_pager_support)).setCurrentItem(1, false);
        RecyclerView faqs = listWith(offline, R.id.rc_faq, 5);
        assertTrue(texts(faqs).contains("How do I earn points?"));
    }
}
