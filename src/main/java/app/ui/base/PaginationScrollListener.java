/*
 * Drives page-by-page loading for seven list screens from one RecyclerView scroll listener,
 * picking the screen by kind: 0 AnnouncementActivity, 1 DashBoardAnnouncementFragment, 2
 * OrderListFragment, 3 RecentActivity, 4 ChatFragment, 5 FaqFragment, any other MyQueryFragment.
 * onScrollStateChanged arms a drag flag on the target when the user starts dragging. onScrolled
 * copies the layout manager's counts into the target's fields. While the flag is armed, it fires
 * at most once per arming: it disarms the flag and, if the target's gate flag is set, clears that
 * too and calls the matching view model's load method. Both flags live on the target, so the
 * listener holds no state beyond its three final fields.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment;
import com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel;
import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment;
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel;
import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel;
import com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel;

import binding.RecentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView calls onScrollStateChanged on each state change and onScrolled after each scroll,
 * including with dx and dy both 0 after a layout pass. Every trigger tests dy strictly, so such
 * layout calls never request a page.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The target is cast to this kind's class on every callback, while the view model is cast only
     * when a page is requested; a wrong class fails with ClassCastException at that point.
     */
    public final int kind;
    public final Object target;
    public final ViewModel viewModel;

    /**
     * Only stores references, with no check that kind matches target, so a mismatch first shows up
     * at a scroll callback.
     */
    public PaginationScrollListener(Object target, ViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
    }

    /** MyQueryFragment's form: no kind, so the default case serves it. */
    public PaginationScrollListener(Object target, ViewModel viewModel) {
        this(target, viewModel, -1);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the drag state arms loading. Idle and settling states leave the flag as it was, so
        // an armed flag outlives the drag and a later fling can still fire.
        switch (kind) {
            case 0: {
                AnnouncementActivity data = (AnnouncementActivity) target;

                // Rejects a null recyclerView before touching the target.
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    data.isScrolling = true;
                }

            }
            // Each branch returns right after its work, so no case falls into the next.
            return;
            case 1: {
                DashBoardAnnouncementFragment data = (DashBoardAnnouncementFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    data.isScrolling = true;
                }

            }
            return;
            case 2: {
                OrderListFragment data = (OrderListFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    data.isScrolling = true;
                }


            }
            return;
            case 3: {
                RecentActivity data = (RecentActivity) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    data.isScrolling = true;
                }

            }
            return;
            case 4: {
                ChatFragment data = (ChatFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // For the chat screen the drag flag is isAttached.
                    data.isAttached = true;
                }


            }
            return;
            case 5: {
                FaqFragment data = (FaqFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // FaqFragment uses isInitialized as its drag flag.
                    data.isInitialized = true;
                }

            }
            return;
            default: {
                MyQueryFragment data = (MyQueryFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // MyQueryFragment uses isSyncing as its drag flag.
                    data.isSyncing = true;
                }
            }
        }

    }

    /**
     * Each branch refreshes three counts from the layout manager on every scroll event. It then
     * requests the next page once getChildCount() plus findFirstVisibleItemPosition() equals getItemCount(), the drag flag is set, and the scroll
     * direction matches.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every branch repeats the same three-count update; the branches differ in the target's
        // field names, the scroll direction tested and the load call made.
        switch (kind) {
            case 0: {
                AnnouncementActivity data = (AnnouncementActivity) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = data.manager;
                // A null manager means the Kotlin lateinit field is not yet assigned; this throws
                // UninitializedPropertyAccessException, so the list must not scroll before the
                // manager is set.
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.currentItems = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.manager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.totalItems = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.manager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is visible. An empty list gives 0 + -1 = -1 against a total of 0, so an empty
                // list never requests a page from this check.
                data.scrollOutItems = linearManager.findFirstVisibleItemPosition();
                if (data.isScrolling) {
                    Integer current = data.currentItems;
                    // These cannot be null, having just been assigned from int results above.
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.scrollOutItems;
                    Intrinsics.checkNotNull(scrolledOut);
                    // Example: 4 attached children with first visible position 6 give 10. With 10
                    // items in total and a downward scroll (dy > 0), the next page is requested;
                    // first visible position 5 gives 9, and nothing happens.
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.totalItems;
                    // total was assigned just above, so the null test does not reject it here.
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        // The drag flag is cleared even when no page is requested, so another drag
                        // is needed before the next attempt.
                        data.isScrolling = false;
                        if (data.hasMore) {
                            // Clearing hasMore before the call stops later scroll events from
                            // sending a duplicate request; nothing in this listener sets it back
                            // to true. fetchAnnouncements receives the activity for both
                            // arguments.
                            data.hasMore = false;
                            ((AnnouncementViewModel) viewModel).fetchAnnouncements(data, data);
                        }

                    }
                }
            }
            return;
            case 1: {
                DashBoardAnnouncementFragment data = (DashBoardAnnouncementFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Uses the same counting as case 0, against the fragment's own manager field.
                RecyclerView.LayoutManager manager = data.manager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.currentItems = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.manager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.totalItems = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.manager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.scrollOutItems = linearManager.findFirstVisibleItemPosition();
                if (data.isScrolling) {
                    Integer current = data.currentItems;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.scrollOutItems;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.totalItems;
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        data.isScrolling = false;
                        if (data.hasMore) {
                            data.hasMore = false;

                            // requireContext throws IllegalStateException if the fragment is not
                            // attached to a context; the view lifecycle owner, not the fragment,
                            // is passed with it.
                            Context requireContext = data.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            ((AnnouncementViewModel) viewModel).fetchAnnouncements(requireContext, data.getViewLifecycleOwner());
                        }

                    }
                }
            }
            return;
            case 2: {
                OrderListFragment data = (OrderListFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Reads the layoutManager field, though the uninitialized-property message still
                // says manager.
                RecyclerView.LayoutManager manager = data.layoutManager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.currentItems = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.layoutManager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.totalItems = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.layoutManager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.scrollOutItems = linearManager.findFirstVisibleItemPosition();
                if (data.isScrolling) {
                    Integer current = data.currentItems;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.scrollOutItems;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.totalItems;
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        data.isScrolling = false;
                        // hasOrders is this screen's gate, cleared before loadMoreOrders runs.
                        if (data.hasOrders) {
                            data.hasOrders = false;
                            // orderHistoryActivity must already be assigned, or this throws before
                            // any request is made.
                            OrderHistoryActivity orderHistoryActivity = data.orderHistoryActivity;
                            if (orderHistoryActivity == null)
                                Intrinsics.throwUninitializedPropertyAccessException("orderHistoryActivity");
                            ((OrderListViewModel) viewModel).loadMoreOrders(orderHistoryActivity, data.getViewLifecycleOwner());

                        }

                    }
                }
            }
            return;
            case 3: {
                RecentActivity data = (RecentActivity) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = data.layoutManager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.currentItems = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.layoutManager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.totalItems = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.layoutManager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.scrollOutItems = linearManager.findFirstVisibleItemPosition();
                if (data.isScrolling) {
                    Integer current = data.currentItems;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.scrollOutItems;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.totalItems;
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        data.isScrolling = false;
                        if (data.hasMore) {
                            RecentBinding binder = data.binding;
                            if (binder == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // The progress bar is shown before the request. binding must already
                            // be assigned; if it is not, the throw leaves hasMore still true,
                            // since hasMore is cleared only afterwards.
                            binder.progressBar.setVisibility(View.VISIBLE);
                            data.hasMore = false;
                            ((RecentViewModel) viewModel).loadMoreLogs(data);
                        }

                    }
                }
            }
            return;
            case 4: {
                ChatFragment data = (ChatFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = data.layoutManager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                // For the chat screen, the child count, item count and first visible position go
                // into unreadCount, lastSeenId and pendingMessageCount respectively.
                data.unreadCount = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.layoutManager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.lastSeenId = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.layoutManager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.pendingMessageCount = linearManager.findFirstVisibleItemPosition();
                // isAttached is the chat screen's drag flag, armed in onScrollStateChanged.
                if (data.isAttached) {
                    Integer current = data.unreadCount;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.pendingMessageCount;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.lastSeenId;
                    // Unlike the other branches, this one fires on upward scrolling (dy < 0).
                    if (total != null && reachedCount == total.intValue() && dy < 0) {
                        data.isAttached = false;

                        if (data.isSending) {
                            SupportActivity supportActivity = data.supportActivity;
                            if (supportActivity == null)
                                Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                            ((ChatViewModel) viewModel).loadMoreChats(data.getViewLifecycleOwner(), supportActivity);
                            // isSending, the chat gate, is cleared only after loadMoreChats
                            // returns, so an exception from the call leaves the gate set for a
                            // later attempt.
                            data.isSending = false;
                        }
                    }
                }

            }
            return;
            case 5: {
                FaqFragment data = (FaqFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = data.layoutManager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                // FaqFragment stores the child count in lastPage, the item count in currentPage
                // and the first visible position in pageSize.
                data.lastPage = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.layoutManager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.currentPage = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.layoutManager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.pageSize = linearManager.findFirstVisibleItemPosition();
                if (data.isInitialized) {
                    Integer current = data.lastPage;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.pageSize;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.currentPage;
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        data.isInitialized = false;

                        // isListShown gates the request and is cleared before loadMoreFaq runs.
                        if (data.isListShown) {
                            data.isListShown = false;
                            SupportActivity supportActivity = data.supportActivity;
                            if (supportActivity == null)
                                Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                            ((FaqViewModel) viewModel).loadMoreFaq(data.getViewLifecycleOwner(), supportActivity);

                        }
                    }
                }

            }
            return;
            default: {
                MyQueryFragment data = (MyQueryFragment) target;

                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager manager = data.layoutManager;
                if (manager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                // MyQueryFragment stores the child count in ticketCount, the item count in
                // selectedTicketId and the first visible position in selectedTicketPosition.
                data.ticketCount = manager.getChildCount();

                RecyclerView.LayoutManager itemManager = data.layoutManager;
                if (itemManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.selectedTicketId = itemManager.getItemCount();
                LinearLayoutManager linearManager = data.layoutManager;
                if (linearManager == null) Intrinsics.throwUninitializedPropertyAccessException("manager");
                data.selectedTicketPosition = linearManager.findFirstVisibleItemPosition();
                if (data.isSyncing) {
                    Integer current = data.ticketCount;
                    Intrinsics.checkNotNull(current);
                    int currentCount = current.intValue();
                    Integer scrolledOut = data.selectedTicketPosition;
                    Intrinsics.checkNotNull(scrolledOut);
                    int reachedCount = currentCount + scrolledOut.intValue();
                    Integer total = data.selectedTicketId;
                    if (total != null && reachedCount == total.intValue() && dy > 0) {
                        data.isSyncing = false;
                        // hasLoaded gates the request and is cleared before loadMoreQueries;
                        // requireContext again needs the fragment to be attached.
                        if (data.hasLoaded) {
                            data.hasLoaded = false;

                            Context requireContext = data.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            ((MyQueryViewModel) viewModel).loadMoreQueries(requireContext, data.getViewLifecycleOwner());

                        }

                    }
                }
            }

        }
    }
}
