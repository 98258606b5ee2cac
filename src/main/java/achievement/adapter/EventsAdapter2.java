/*
 * Shows event rows that all share one layout, chosen by the viewType given to the constructor
 * rather than by position. onCreateViewHolder picks a holder and binding for that type, and
 * onBindViewHolder casts the holder back to the same class and reads the Events at that position.
 * It then either fills lock state, texts and icon, or nests a second RecyclerView whose
 * SubEventsAdapter gets the same viewType and the event's sub-events. Every nested list of every
 * instance draws child views from the one static sharedPool.
 */
package achievement.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.FillProfileItemBinding;
import binding.FocusSkuItemBinding;
import binding.OneBillItemBinding;
import binding.OthersItemBinding;
import binding.ThreeBillItemBinding;
import binding.TwoBillItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;

import java.util.List;

import image.ImageOptions;

public final class EventsAdapter2 extends RecyclerView.Adapter {

    /**
     * Holds one Events entry per row; onBindViewHolder casts each entry to Events and getItemCount
     * reads its size.
     */
    public final List events;
    public final Context context;
    /**
     * Sets the layout for all rows: 1 one-bill, 2 two-bill, 3 three-bill, 4 focus SKU, 5 fill
     * profile, 6 others. It is also passed to every nested SubEventsAdapter.
     */
    public final int viewType;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        int type = this.viewType;
        Context context = this.context;
        switch (type) {
            case 1:
                return new EventItemViewHolder(this, OneBillItemBinding.inflate(LayoutInflater.from(context), parent), context);
            case 2:
                // Inflates with attachToRoot false because RecyclerView attaches item views
                // itself.
                View twoBillView = LayoutInflater.from(context).inflate(R.layout.child_two_bill_regulary_to_win_item, parent, false);
                // Records the ID about to be checked, so a failed lookup's message names the first
                // missing view. For example, if imgIcon is absent the checks stop there and the
                // error names imgIcon.
                int twoBillMissingId = R.id.child_recyclerview;
                RecyclerView twoBillRecycler = (RecyclerView) twoBillView.findViewById(R.id.child_recyclerview);
                if (twoBillRecycler != null) {

                    twoBillMissingId = R.id.imgIcon;
                    // Views checked only for presence are not passed on; the binding receives just
                    // the root and the nested RecyclerView.
                    if (((AppCompatImageView) twoBillView.findViewById(R.id.imgIcon)) != null) {

                        twoBillMissingId = R.id.linearId;
                        if (((LinearLayoutCompat) twoBillView.findViewById(R.id.linearId)) != null) {

                            twoBillMissingId = R.id.lyt_super_gold_coin;
                            if (((CardView) twoBillView.findViewById(R.id.lyt_super_gold_coin)) != null) {

                                twoBillMissingId = R.id.txt_super_gold;
                                if (((TextView) twoBillView.findViewById(R.id.txt_super_gold)) != null) {

                                    twoBillMissingId = R.id.txt_target_super_gold;
                                    if (((TextView) twoBillView.findViewById(R.id.txt_target_super_gold)) != null) {

                                        return new OfferItemViewHolder(this, new TwoBillItemBinding((ConstraintLayout) twoBillView, twoBillRecycler), context);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(twoBillView.getResources().getResourceName(twoBillMissingId)));
            case 3:
                // Runs the same checks as case 2 against the three-bill layout and ends in the
                // coupon holder.
                View threeBillView = LayoutInflater.from(context).inflate(R.layout.child_three_bill_first_15_days_to_win_item, parent, false);
                int threeBillMissingId = R.id.child_recyclerview;
                RecyclerView threeBillRecycler = (RecyclerView) threeBillView.findViewById(R.id.child_recyclerview);
                if (threeBillRecycler != null) {

                    threeBillMissingId = R.id.imgIcon;
                    if (((AppCompatImageView) threeBillView.findViewById(R.id.imgIcon)) != null) {

                        threeBillMissingId = R.id.linearId;
                        if (((LinearLayoutCompat) threeBillView.findViewById(R.id.linearId)) != null) {

                            threeBillMissingId = R.id.lyt_super_gold_coin;
                            if (((CardView) threeBillView.findViewById(R.id.lyt_super_gold_coin)) != null) {

                                threeBillMissingId = R.id.txt_super_gold;
                                if (((TextView) threeBillView.findViewById(R.id.txt_super_gold)) != null) {

                                    threeBillMissingId = R.id.txt_target_super_gold;
                                    if (((TextView) threeBillView.findViewById(R.id.txt_target_super_gold)) != null) {

                                        return new CouponItemViewHolder(this, new ThreeBillItemBinding((ConstraintLayout) threeBillView, threeBillRecycler), context);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(threeBillView.getResources().getResourceName(threeBillMissingId)));
            case 4:
                // Unlike cases 2 and 3, the root here is a LinearLayoutCompat. The icon, lock and
                // both gold texts are kept in the binding because onBindViewHolder changes them.
                View focusSkuView = LayoutInflater.from(context).inflate(R.layout.child_four_focus_sku_revenue_item, parent, false);

                int focusSkuMissingId = R.id.child_recyclerview;
                RecyclerView focusSkuRecycler = (RecyclerView) focusSkuView.findViewById(R.id.child_recyclerview);
                if (focusSkuRecycler != null) {

                    focusSkuMissingId = R.id.dividerId;
                    // The divider only has to exist; it is not kept.
                    if (focusSkuView.findViewById(R.id.dividerId) != null) {

                        focusSkuMissingId = R.id.imgIcon;
                        AppCompatImageView iconImage = (AppCompatImageView) focusSkuView.findViewById(R.id.imgIcon);
                        if (iconImage != null) {

                            focusSkuMissingId = R.id.imgLockid;
                            AppCompatImageView lockImage = (AppCompatImageView) focusSkuView.findViewById(R.id.imgLockid);
                            if (lockImage != null) {

                                focusSkuMissingId = R.id.lyt_super_gold_coin;
                                if (((CardView) focusSkuView.findViewById(R.id.lyt_super_gold_coin)) != null) {

                                    focusSkuMissingId = R.id.txt_super_gold;
                                    TextView superGoldText = (TextView) focusSkuView.findViewById(R.id.txt_super_gold);
                                    if (superGoldText != null) {

                                        focusSkuMissingId = R.id.txt_target_super_gold;
                                        TextView targetSuperGoldText = (TextView) focusSkuView.findViewById(R.id.txt_target_super_gold);
                                        if (targetSuperGoldText != null) {

                                            return new ProductItemViewHolder(this, new FocusSkuItemBinding((LinearLayoutCompat) focusSkuView, focusSkuRecycler, iconImage, lockImage, superGoldText, targetSuperGoldText), context);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(focusSkuView.getResources().getResourceName(focusSkuMissingId)));
            case 5:
                return new ReceiptItemViewHolder(this, FillProfileItemBinding.inflate(LayoutInflater.from(context), parent), context);
            case 6:
                return new BannerItemViewHolder(this, OthersItemBinding.inflate(LayoutInflater.from(context), parent), context);
            // Any other type falls back to the one-bill layout, but onBindViewHolder binds nothing
            // for such a type.
            default:
                return new EventItemViewHolder(this, OneBillItemBinding.inflate(LayoutInflater.from(context), parent), context);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int prefetchCount;
        int type = this.viewType;
        Log.e("jhfjshfjhshf", type + " " + position);
        switch (type) {
            case 1: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_ONE_BILL_TO_WIN " + position);
                EventItemViewHolder eventItemViewHolder = (EventItemViewHolder) holder;
                EventsAdapter2 parentAdapter = eventItemViewHolder.listener;
                Events events = (Events) parentAdapter.events.get(position);
                // Builds a new three-column grid on each bind; with one span per item, 7
                // sub-events lay out as rows of 3, 3 and 1.
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
                OneBillItemBinding oneBillItemBinding = eventItemViewHolder.binding;
                oneBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                List<SubEvents> subEvents = events.getSubEvents();
                // A null sub-event list gives a prefetch count of 0 instead of failing.
                if (subEvents != null) {
                    prefetchCount = subEvents.size();
                } else {
                    prefetchCount = 0;
                }
                // Tells the nested list how many children to build ahead when the outer list
                // prefetches this row; 4 sub-events means 4.
                gridLayoutManager.setInitialPrefetchItemCount(prefetchCount);
                List<SubEvents> subEventsList = events.getSubEvents();
                // Stays null when there are no sub-events, so setAdapter clears any adapter left
                // on a recycled row.
                SubEventsAdapter subEventsAdapter = null;
                if (subEventsList != null) {
                    subEventsAdapter = new SubEventsAdapter(parentAdapter.viewType, subEventsList, eventItemViewHolder.context);
                }
                oneBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                oneBillItemBinding.childRecyclerview.setAdapter(subEventsAdapter);
                // With the shared pool, child views recycled in one row can be reused in another.
                // This holds only while each SubEventsAdapter view type means the same layout in
                // every nested list.
                oneBillItemBinding.childRecyclerview.setRecycledViewPool(sharedPool);
                return;
            }
            case 2: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_TWO_BILL_REGULARLY_TO_WIN " + position);
                OfferItemViewHolder offerItemViewHolder = (OfferItemViewHolder) holder;
                EventsAdapter2 listener = offerItemViewHolder.listener;
                Events events = (Events) listener.events.get(position);
                // Uses two columns here, so 5 sub-events become rows of 2, 2 and 1.
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
                TwoBillItemBinding twoBillItemBinding = offerItemViewHolder.binding;
                twoBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                List<SubEvents> subEvents = events.getSubEvents();
                if (subEvents != null) {
                    prefetchCount = subEvents.size();
                } else {
                    prefetchCount = 0;
                }
                gridLayoutManager.setInitialPrefetchItemCount(prefetchCount);
                List<SubEvents> subEventsList = events.getSubEvents();
                // Stays null without sub-events, clearing the recycled row's nested adapter.
                SubEventsAdapter subEventsAdapter = null;
                if (subEventsList != null) {
                    subEventsAdapter = new SubEventsAdapter(listener.viewType, subEventsList, offerItemViewHolder.context);
                }
                twoBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                twoBillItemBinding.childRecyclerview.setAdapter(subEventsAdapter);
                twoBillItemBinding.childRecyclerview.setRecycledViewPool(sharedPool);
                return;
            }
            case 3: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_THREE_Bill_IN_FIRST_15_DAYS_TO_WIN " + position);
                CouponItemViewHolder couponItemViewHolder = (CouponItemViewHolder) holder;
                EventsAdapter2 listener = couponItemViewHolder.listener;
                Events events = (Events) listener.events.get(position);
                // Uses three columns, as for one-bill rows.
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
                ThreeBillItemBinding threeBillItemBinding = couponItemViewHolder.binding;
                threeBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                List<SubEvents> subEvents = events.getSubEvents();
                if (subEvents == null) {
                    prefetchCount = 0;
                } else {
                    prefetchCount = subEvents.size();
                }
                gridLayoutManager.setInitialPrefetchItemCount(prefetchCount);
                List<SubEvents> subEventsList = events.getSubEvents();
                // Stays null without sub-events, clearing the recycled row's nested adapter.
                SubEventsAdapter subEventsAdapter = null;
                if (subEventsList != null) {
                    subEventsAdapter = new SubEventsAdapter(listener.viewType, subEventsList, couponItemViewHolder.context);
                }
                threeBillItemBinding.childRecyclerview.setLayoutManager(gridLayoutManager);
                threeBillItemBinding.childRecyclerview.setAdapter(subEventsAdapter);
                threeBillItemBinding.childRecyclerview.setRecycledViewPool(sharedPool);
                return;
            }
            case 4: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_FOUR_FOCUS_SKU_REVENUE " + position);
                ProductItemViewHolder productItemViewHolder = (ProductItemViewHolder) holder;
                EventsAdapter2 parentAdapter = productItemViewHolder.listener;
                Events events = (Events) parentAdapter.events.get(position);
                Context context = productItemViewHolder.context;
                FocusSkuItemBinding focusSkuItemBinding = productItemViewHolder.binding;
                // Unlocked rows hide the lock and put black behind both gold texts. Locked rows
                // show it with the translucent colour. Both
                // branches set every property, so recycled holders never keep earlier state.
                if (events.is_unlocked()) {
                    focusSkuItemBinding.imgLockid.setVisibility(View.GONE);
                    View superGoldView = focusSkuItemBinding.txtSuperGold;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(superGoldView, "itemBinding.txtSuperGold");
                    superGoldView.setBackgroundColor(context.getResources().getColor(R.color.black));
                    View targetSuperGoldView = focusSkuItemBinding.txtTargetSuperGold;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetSuperGoldView, "itemBinding.txtTargetSuperGold");
                    targetSuperGoldView.setBackgroundColor(context.getResources().getColor(R.color.black));
                } else {
                    focusSkuItemBinding.imgLockid.setVisibility(View.VISIBLE);
                    View superGoldView = focusSkuItemBinding.txtSuperGold;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(superGoldView, "itemBinding.txtSuperGold");
                    superGoldView.setBackgroundColor(context.getResources().getColor(R.color.translucent));
                    View targetSuperGoldView = focusSkuItemBinding.txtTargetSuperGold;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetSuperGoldView, "itemBinding.txtTargetSuperGold");
                    targetSuperGoldView.setBackgroundColor(context.getResources().getColor(R.color.translucent));
                }

                // Always blanks the first gold text. The event name goes into the target text,
                // where String.valueOf shows a null name as the word null.
                focusSkuItemBinding.txtSuperGold.setText("");
                focusSkuItemBinding.txtTargetSuperGold.setText(String.valueOf(events.getName()));
                // Tests the URL for an .svg substring case-sensitively, since the ignoreCase flag
                // is false; a null URL goes to Glide.
                String imageUrl = events.getImageUrl();
                AppCompatImageView appCompatImageView = focusSkuItemBinding.imgIcon;
                // SVG images go through the vector loader, everything else through Glide
                if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                    svgloader.SvgImageLoader.pluck().with(context).load(appCompatImageView, Uri.parse(events.getImageUrl()));
                } else {
                    // On a failed load Glide shows ic_broken_image; ImageOptions.decodeOption
                    // supplies the request options.
                    com.bumptech.glide.Glide.with(context).load(events.getImageUrl()).apply(ImageOptions.decodeOption).error(R.drawable.ic_broken_image).into(appCompatImageView);
                }
                RecyclerView recyclerView = focusSkuItemBinding.childRecyclerview;
                recyclerView.getContext();
                // Unlike the grid cases, sub-events scroll in one horizontal row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                List<SubEvents> subEvents = events.getSubEvents();
                if (subEvents != null) {
                    prefetchCount = subEvents.size();
                } else {
                    prefetchCount = 0;
                }
                linearLayoutManager.setInitialPrefetchItemCount(prefetchCount);
                List<SubEvents> subEventsList = events.getSubEvents();
                // Stays null without sub-events, so setAdapter clears the recycled row's nested
                // adapter.
                SubEventsAdapter subEventsAdapter = null;
                if (subEventsList != null) {
                    subEventsAdapter = new SubEventsAdapter(parentAdapter.viewType, subEventsList, context);
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(subEventsAdapter);
                recyclerView.setRecycledViewPool(sharedPool);
                return;
            }
            case 5: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_FIVE_FILL_PROFILE_TO_WIN " + position);
                ReceiptItemViewHolder receiptItemViewHolder = (ReceiptItemViewHolder) holder;
                // Fill-profile rows have no nested list; they show only lock state, name,
                // description and icon.
                Events events = (Events) receiptItemViewHolder.listener.events.get(position);
                Context context = receiptItemViewHolder.context;
                FillProfileItemBinding fillProfileItemBinding = receiptItemViewHolder.binding;
                // Unlocked rows hide the lock on a clr_glp background, and locked rows show it on
                // white. Both branches set the two properties, so recycled rows are reset.
                if (events.is_unlocked()) {
                    fillProfileItemBinding.imgLockId.setVisibility(View.GONE);
                    int color = context.getResources().getColor(R.color.clr_glp);
                    fillProfileItemBinding.container.setBackgroundColor(color);
                } else {
                    fillProfileItemBinding.imgLockId.setVisibility(View.VISIBLE);
                    int color = context.getResources().getColor(R.color.white);
                    fillProfileItemBinding.container.setBackgroundColor(color);
                }
                fillProfileItemBinding.txtName.setText(events.getName());
                String desc = events.getDesc();
                // Shows a null description as empty text.
                fillProfileItemBinding.txtRange.setText(desc != null ? desc : "");
                String imageUrl = events.getImageUrl();
                AppCompatImageView appCompatImageView = fillProfileItemBinding.imgIcon;
                // SVG images go through the vector loader, everything else through Glide
                if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                    svgloader.SvgImageLoader.pluck().with(context).load(appCompatImageView, Uri.parse(events.getImageUrl()));
                    // Returns early so the Glide load below runs only for non-SVG URLs.
                    return;
                }
                com.bumptech.glide.Glide.with(context).load(events.getImageUrl()).apply(ImageOptions.decodeOption).error(R.drawable.ic_broken_image).into(appCompatImageView);
                return;
            }
            case 6: {
                Log.e("kjjkhjjhh", type + " VIEW_TYPE_SIX_OTHERS " + position);
                BannerItemViewHolder bannerItemViewHolder = (BannerItemViewHolder) holder;
                Events events = (Events) bannerItemViewHolder.listener.events.get(position);
                // Others rows show only the name; a null name appears as the text null.
                bannerItemViewHolder.binding.nameText.setText(String.valueOf(events.getName()));
                return;
            }
            default:
                // Leaves rows of any other type unbound.
                return;
        }
    }

    public EventsAdapter2(int viewType, List events, Context context) {
        // Stores the references as given; later changes to the list appear only after the owner
        // notifies the adapter.
        this.viewType = viewType;
        this.events = events;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the same type for every position, so within this adapter RecyclerView only
        // recycles holders of that one type.
        return this.viewType;
    }

    /**
     * Being static, the pool lives as long as the class and is shared by all nested lists of every
     * EventsAdapter2 instance.
     */
    public static final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
}
