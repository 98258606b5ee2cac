/*
 * Feeds a RecyclerView with one of two row kinds, fixed per instance by the constructor used:
 * collapsible terms rows whose HTML body toggles open, or contact rows whose value is underlined
 * in blue when it is an e-mail address. onCreateViewHolder inflates the row layout and checks
 * every required child view before building the binding. onBindViewHolder fills the binding from
 * the item at the position, and setItems swaps the backing list. Clicks go out through
 * MultiClickListener, OrderClickListener and the contact callback.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.ArrayList;
import java.util.List;

import app.contactus.ContactClickCallback;
import app.contactus.ContactUsViewHolder;

import binding.AdapterContactBinding;
import binding.AdapterTermsBinding;

import androidx.core.content.ContextCompat;

// Lists terms (state 0) or contact entries (state 1).
public final class InfoListAdapter extends RecyclerView.Adapter {
    /**
     * Holds a TermsCallback in state 0 or the contact activity in state 1. Binding casts it to
     * ContactClickCallback in state 1, so that activity must implement the interface or the first
     * bind throws ClassCastException.
     */
    public final Object callback;
    public List items;
    public final Context context;
    /**
     * Set only by the constructor: 0 gives terms rows with ExpandableViewHolder, and 1 gives
     * contact rows with ContactUsViewHolder. Both create and bind treat any value other than 0 as
     * contact.
     */
    public final int state;

    @Override
    public final int getItemCount() {
        // Both states report the size of the current list, so items must be non-null whenever
        // RecyclerView asks. After setItems, the new list's size is what gets reported.
        int count;
        switch (this.state) {
            case 0:
                count = this.items.size();
                return count;
            default:
                count = this.items.size();
                return count;
        }
    }

    /**
     * Contact mode: the first activity serves as the Context for inflation and colour lookups, and
     * the second as the click callback.
     */
    public InfoListAdapter(List list, ContactUsActivity contactUsActivity, ContactUsActivity callbackActivity) {
        super();
        state = 1;
        items = list;
        context = contactUsActivity;
        callback = callbackActivity;
    }

    /**
     * Terms mode: the list elements must be TermElements, because binding casts each element to
     * that type.
     */
    public InfoListAdapter(ArrayList arrayList, Context context, TermsCallback termsCallback) {
        super();
        state = 0;
        items = arrayList;
        this.context = context;
        callback = termsCallback;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int state = this.state;
        Context context = this.context;
        switch (state) {
            case 0:
                ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
                TermElements termElements = (TermElements) items.get(position);
                final AdapterTermsBinding termsBinding = expandableViewHolder.binding;
                // The index label is hidden on every terms row, so only the heading and body show.
                termsBinding.txtIndex.setVisibility(View.GONE);
                termsBinding.txtTitle.setText(termElements.getHeading());
                // Clicking anywhere on the row re-clicks the arrow, so a row tap and an arrow tap
                // run the same toggle set up below.
                MultiClickListener clickListener = new MultiClickListener(termsBinding, 0);
                termsBinding.root.setOnClickListener(clickListener);
                // API 24 and later go through HtmlCompat. Older releases fall back to the
                // single-argument Html.fromHtml, which is deprecated from API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    termsBinding.txtDetails.setText(HtmlCompat.fromHtml(termElements.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    termsBinding.txtDetails.setText(Html.fromHtml(termElements.getBody()));
                }

                // The toggle reads and flips expanded on this holder, so the open or closed state
                // belongs to the holder rather than to the item position.
                OrderClickListener orderClickListener = new OrderClickListener(0,
                        expandableViewHolder, termsBinding, context);
                termsBinding.imgArrow.setOnClickListener(orderClickListener);
                return;
            default:
                ContactUsViewHolder contactUsViewHolder = (ContactUsViewHolder) holder;
                ContactElement contactElement = (ContactElement) items.get(position);
                ContactClickCallback callBack = (ContactClickCallback) callback;
                AdapterContactBinding contactBinding = contactUsViewHolder.binding;
                contactBinding.txtTitle.setText(contactElement.getHeader());
                contactBinding.txtBody.setText(contactElement.getValue());
                // String.valueOf passes a null value to the matcher as text instead of throwing.
                // Only values that match the e-mail pattern get the underline and blue colour.
                if (Patterns.EMAIL_ADDRESS.matcher(String.valueOf(contactElement.getValue())).matches()) {
                    Log.e("TAG-CONTACT", "Email is VALID.");
                    SpannableString spannableString = new SpannableString(contactElement.getValue());
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    // The span runs from 0 to the value's length, covering the whole address;
                    // flags 0 applies no special span behaviour.
                    spannableString.setSpan(underlineSpan, 0, contactElement.getValue().length(), 0);
                    contactBinding.txtBody.setText(spannableString);
                    contactBinding.txtBody.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
                }

                // The lambda captures this position's element, so the callback receives the entry
                // that was tapped.
                contactBinding.txtBody.setOnClickListener(v -> callBack.onContactClick(contactElement));
                // No divider below the last entry
                if (position == items.size() - 1) {
                    contactBinding.view.setVisibility(View.GONE);
                    return;
                }
                // The divider is set back to visible explicitly because holders are recycled. A
                // holder last used for the final row would otherwise keep its hidden divider.
                contactBinding.view.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; the layout depends only on state, so every row in one adapter
        // shares a layout.
        int state = this.state;
        Context context = this.context;
        switch (state) {
            case 0:
                View termsView = LayoutInflater.from(context).inflate(R.layout.adapter_terms, parent, false);

                // i_terms always holds the ID about to be checked. When a lookup fails, the
                // exception names the first missing view: for example, with img_arrow present but
                // lytTitle absent, the message names lytTitle.
                int i_terms = R.id.img_arrow;
                AppCompatImageView appCompatImageView = (AppCompatImageView) termsView.findViewById(R.id.img_arrow);
                if (appCompatImageView != null) {
                    i_terms = R.id.lytTitle;
                    // lytTitle is only checked for presence and is not passed into the binding.
                    if (termsView.findViewById(R.id.lytTitle) != null) {
                        i_terms = R.id.txt_details;
                        TextView detailsView = (TextView) termsView.findViewById(R.id.txt_details);
                        if (detailsView != null) {
                            i_terms = R.id.txtIndex;
                            TextView indexView = (TextView) termsView.findViewById(R.id.txtIndex);
                            if (indexView != null) {
                                i_terms = R.id.txtTitle;
                                TextView titleView = (TextView) termsView.findViewById(R.id.txtTitle);
                                if (titleView != null) {
                                    AdapterTermsBinding termsBinding = new AdapterTermsBinding((ConstraintLayout) termsView, appCompatImageView, detailsView, indexView, titleView);
                                    return new ExpandableViewHolder(termsBinding);
                                }
                            }
                        }
                    }
                }

                // Reached only when one of the five lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(termsView.getResources().getResourceName(i_terms)));
            default:
                View contactView = LayoutInflater.from(context).inflate(R.layout.adapter_contact, parent, false);

                // Same pattern as the terms branch: i_contact tracks the view being checked, so
                // the exception below names the first of body, title or divider that is absent.
                int i_contact = R.id.txt_body;
                TextView bodyView = (TextView) contactView.findViewById(R.id.txt_body);
                if (bodyView != null) {
                    i_contact = R.id.txt_title;
                    TextView headerView = (TextView) contactView.findViewById(R.id.txt_title);
                    if (headerView != null) {
                        i_contact = R.id.view;
                        View dividerView = contactView.findViewById(R.id.view);
                        if (dividerView != null) {
                            AdapterContactBinding binding = new AdapterContactBinding((LinearLayoutCompat) contactView, bodyView, headerView, dividerView);
                            return new ContactUsViewHolder(binding);
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(contactView.getResources().getResourceName(i_contact)));
        }
    }

    /**
     * The backing list reference is replaced without sending any change notification, so the
     * caller has to notify the adapter for rows to redraw.
     */
    public final void setItems(List list) {
        int state = this.state;
        switch (state) {
            case 0:
                items = list;
                return;
            default:
                items = list;
                return;
        }
    }
}
