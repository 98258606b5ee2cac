/*
 * RecyclerView adapter listing support tickets, each row showing the query, its status and its
 * creation date. onCreateViewHolder inflates adapter_query, checks the required children and
 * builds a TicketItemBinding. onBindViewHolder fills in the text and makes the whole ticket layout
 * report taps back to the owning MyQueryFragment through TicketClickListener. submitList swaps in
 * a new list and redraws every row.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;
import com.briroren.retailerloyalty.util.AppUtils;

import binding.TicketItemBinding;


import java.util.ArrayList;

import listener.TicketClickListener;

public final class TicketAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Replaced as a whole by submitList; getItemCount and onBindViewHolder read this field
     * directly.
     */
    public ArrayList tickets;
    /**
     * Assigned from the MyQueryFragment passed to the constructor, so that fragment has to
     * implement TicketClickListener.
     */
    public final TicketClickListener ticketInterface;

    public TicketAdapter(Context context2, ArrayList arrayList, MyQueryFragment myQueryFragment) {
        Intrinsics.checkNotNullParameter(arrayList, "tickets");
        Intrinsics.checkNotNullParameter(myQueryFragment, "ticketInterface");
        this.context = context2;
        this.tickets = arrayList;
        this.ticketInterface = myQueryFragment;
    }

    @Override
    public final int getItemCount() {
        return this.tickets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
        Object obj = this.tickets.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "tickets[position]");
        // Each element must be an AllSupportTicketModel Ticket; any other type throws
        // ClassCastException.
        AllSupportTicketModel.TicketResponseData.Ticket ticket = (AllSupportTicketModel.TicketResponseData.Ticket) obj;
        TicketClickListener ticketClickListener = this.ticketInterface;
        Intrinsics.checkNotNullParameter(ticketClickListener, "ticketInterface");
        TicketItemBinding ticketItemBinding = ticketViewHolder.binding;
        ticketItemBinding.txtQuery.setText(ticket.getQuery());
        ticketItemBinding.txtTicketStatus.setText(ticket.getStatus());
        String createdAt = ticket.getCreatedAt();
        // A ticket with no creation date throws here instead of showing an empty date.
        Intrinsics.checkNotNull(createdAt);
        ticketItemBinding.txtTicketDate.setText(AppUtils.formatYmdToDayMonthYear(createdAt));
        // The lambda captures this row's ticket, and each bind sets a new listener, so a recycled
        // row reports the ticket it currently shows.
        ticketItemBinding.lytTicket.setOnClickListener(view -> ticketClickListener.onTicketClick(ticket));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflates with the context given at construction, not the parent's context.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.adapter_query, recyclerView, false);
        int i2 = R.id.img_down;
        // img_down, lyt_date and lyt_status are only checked for presence and are not kept in the
        // binding.
        if (((AppCompatImageView) inflate.findViewById(R.id.img_down)) != null) {
            i2 = R.id.lyt_date;
            if (((LinearLayoutCompat) inflate.findViewById(R.id.lyt_date)) != null) {
                i2 = R.id.lyt_status;
                if (((LinearLayoutCompat) inflate.findViewById(R.id.lyt_status)) != null) {
                    i2 = R.id.lyt_ticket;
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.lyt_ticket);
                    if (constraintLayout != null) {
                        i2 = R.id.txt_query;
                        TextView textView = (TextView) inflate.findViewById(R.id.txt_query);
                        if (textView != null) {
                            i2 = R.id.txt_ticket_date;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_ticket_date);
                            if (textView2 != null) {
                                i2 = R.id.txt_ticket_status;
                                TextView textView3 = (TextView) inflate.findViewById(R.id.txt_ticket_status);
                                if (textView3 != null) {
                                    // The root view is cast to CardView, so the layout's root must
                                    // be a CardView.
                                    return new TicketViewHolder(new TicketItemBinding((CardView) inflate, constraintLayout, textView, textView2, textView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 holds the ID of the first child view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Shows a copy of the given tickets in place of the current ones.
     */
    public final void submitList(java.util.List list) {
        // Later edits to the caller's list are not seen here, and a null list throws
        // NullPointerException from the ArrayList constructor.
        this.tickets = new ArrayList(list);
        // Rebinds every visible row without item animations.
        notifyDataSetChanged();
    }
}
