/*
 * Routes many unrelated framework and library callbacks through one class. Each instance stores a
 * target object and an integer kind, and the interface a caller registers it under decides which
 * method runs. Every method casts the target to the type it needs. handle, execute, onChanged and
 * then also switch on kind, and their default branch takes every unlisted value. The roles are
 * encoding session events to bytes, Crashlytics deferred components, bottom sheet state cycling,
 * Retrofit body conversion, transport store critical sections, runtime permission results,
 * input-method content commits, LiveData screen updates and task continuations.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.main.achievement.AchievementFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderProgressFragment;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;
import com.briroren.retailerloyalty.ui.main.achievement.model.Footer;
import com.briroren.retailerloyalty.ui.main.achievement.model.Header;
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.achievement.model.RowsData;
import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderDetailFragment;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel;
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import retrofit2.Converter;

import achievement.adapter.EventsAdapter2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import image.ImageOptions;
import svgloader.SvgImageLoader;
import achievement.adapter.EventsAdapter;
import achievement.adapter.ProgressRowsAdapter;
import app.AppHolder;
import com.fondesa.kpermissions.PermissionStatus.Granted;
import com.fondesa.kpermissions.PermissionStatus.Denied.ShouldShowRationale;
import com.fondesa.kpermissions.PermissionStatus.Denied.Permanently;
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;
import app.achievement.ui.BlogPagerAdapter;
import app.achievement.ui.PageNavigationClickListener;
import app.syrarex.SectionHeaderDecoration;
import app.sections.SectionedList;
import binding.AchivementFragmentBinding;
import binding.AnnouncementBinding;
import databinding.ChildAchievementBinding;
import binding.OrderProgressBinding;
import binding.RecentBinding;

/**
 * Implements eight callback interfaces. run and c are plain public methods that callers reach
 * through the concrete type rather than through an interface. Instances hold no state beyond the
 * two final fields.
 */
public final class DispatchCallback implements
        ActivityResultCallback,
        SynchronizationGuard.CriticalSection,
        InputConnectionCompat.OnCommitContentListener,
        Deferred.DeferredHandler,
        Continuation,
        Transformer,
        Converter,
        Observer {
    /**
     * Only handle, execute, onChanged and then read this field; every other method ignores it.
     * Values that no switch lists fall to that switch's default branch, so an unknown kind is
     * never rejected but is handled as the default target type.
     */
    public final int kind;
    /**
     * The object every callback acts on. It is never null-checked, and each method casts it to the
     * type its branch expects, such as a View in run and onCommitContent or a BottomSheetBehavior
     * in c. A mismatch surfaces as a ClassCastException at call time.
     */
    public final Object target;

    /**
     * Both fields are final, so the role chosen here cannot change later. The argument order is
     * target first, kind second.
     */
    public DispatchCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run(final Canvas canvas) {
        // Draws the target view, so the target must be a View.
        ((View) this.target).draw(canvas);
    }

    @Override
    public final Object apply(final Object value) {
        // Transformer step that turns a session event into the raw payload. The value must be a
        // SessionEvent or the cast throws before anything is logged.
        final SessionEvent obj = (SessionEvent) value;
        final String encodedString = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(obj);
        // The encoded text is logged at debug level under the EventGDTLogger tag before
        // conversion, so every event passing through appears in the log.
        Log.d("EventGDTLogger", "Session Event: ".concat(encodedString));
        // UTF-8 encodes characters outside ASCII with more than one byte, so "é" becomes two bytes
        // and the array can be longer than the string.
        final byte[] bytes = encodedString.getBytes(kotlin.text.Charsets.UTF_8);
        return bytes;
    }

    @Override
    public final void handle(final Provider provider) {
        // Fetched once up front because both branches log through the same Crashlytics logger.
        final Logger logger = Logger.getLogger();
        // Every kind other than 9 takes the RemoteConfig path and only resolves the provider, as
        // the RemoteConfig interop library is not served.
        switch (this.kind) {
            default: {
                provider.get();
                logger.d("Registering RemoteConfig Rollouts subscriber", null);
                return;
            }
            case 9: {
                // The proxy keeps its component field private, so the resolved component is fetched
                // here but cannot be stored in it.
                final CrashlyticsNativeComponentDeferredProxy reference = (CrashlyticsNativeComponentDeferredProxy) this.target;
                logger.d("Crashlytics native component now available.", null);
                // The provider's value must implement CrashlyticsNativeComponent. Otherwise the
                // cast throws here, after the log line above has already been written.
                final CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
                return;
            }
        }
    }

    /**
     * Moves the sheet to its next resting state on each call and always returns true after setting
     * a state. The view argument is not used.
     */
    public final boolean c(final View view) {
        // The target is the sheet's BottomSheetBehavior.
        final BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
        // With fitToContents off, the behavior has a half-expanded stop, so the cycle passes
        // through it instead of jumping straight between collapsed and expanded.
        final boolean canHalfExpand = !behavior.isFitToContents();
        final int currentState = behavior.getState();
        // Picks the next sheet state from the current one
        int newState;
        // With canHalfExpand true, a tap moves collapsed (4) to half-expanded (6) and expanded (3)
        // to half-expanded (6). Otherwise it switches between 4 and 3. From any other state it
        // collapses (4).
        if (currentState == 4) {
            if (!canHalfExpand) {
                newState = 3;
            } else {
                newState = 6;
            }
        } else if (currentState == 3) {
            if (canHalfExpand) {
                newState = 6;
            } else {
                newState = 4;
            }
        } else {
            // Half-expanded (6), dragging and every other state fall here, so a call from
            // half-expanded always returns to collapsed.
            newState = 4;
        }
        // With fitToContents on, state 4 gives 3, and a second call sees 3 and gives 4 again, so
        // calls toggle. With it off, 4 gives 6 and the next call turns 6 into 4.
        behavior.setState(newState);
        return true;
    }

    @Override
    public final Object convert(final Object impl) throws IOException {
        // Wraps another Converter. The target must be the delegate that does the real parsing, and
        // this wrapper only screens out empty bodies.
        final Converter delegate = (Converter) this.target;
        final okhttp3.ResponseBody body = (okhttp3.ResponseBody) impl;
        Object convert;
        // An empty body converts to null
        if (body.contentLength() == 0L) {
            convert = null;
        } else {
            // OkHttp reports -1 when the length is unknown, so such bodies, chunked ones included,
            // still reach the delegate even if they turn out to be empty.
            convert = delegate.convert(body);
        }
        return convert;
    }

    @Override
    public final Object execute() {
        // Runs as a critical section under the transport's synchronization guard, so each store
        // call happens inside the guard. The kind decides which store operation runs and what the
        // guard's caller gets back.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 5: {
                // Kind 5 hands the loaded client metrics straight back as the section's result.
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            }
            case 4: {
                ((ClientHealthMetricsStore) target).resetClientMetrics();
                // Reset has no result, so null is returned to satisfy the interface.
                return null;
            }
            case 3: {
                // Kind 3 returns whatever cleanUp reports, unchanged.
                return ((EventStore) target).cleanUp();
            }
            default: {
                // Any kind other than 3, 4 and 5 lands here and assumes a WorkInitializer target.
                final WorkInitializer workInitializer = (WorkInitializer) target;
                // Schedules every transport context the store holds.
                workInitializer.ensureContextsScheduled();
                return null;
            }
        }
    }

    @Override
    public final void onActivityResult(final Object impl) {
        // Receives the map from permission name to granted flag for a multi-permission request.
        // The target handler holds the pending request array in o and its listeners in d.
        final ResultLauncherRuntimePermissionHandler reference = (ResultLauncherRuntimePermissionHandler) this.target;
        final Map permissionsResult = (Map) impl;
        final String[] o = reference.o;
        // With no pending request, the result has already been handled or was never asked for
        // here, so it is dropped without calling any listener.
        if (o == null) {
            return;
        }
        // Clearing o before notifying means a second result for the same request finds null and is
        // ignored.
        reference.o = null;
        final com.fondesa.kpermissions.request.runtime.RuntimePermissionHandler.Listener listener =
                (com.fondesa.kpermissions.request.runtime.RuntimePermissionHandler.Listener) reference.d.get(kotlin.collections.ArraysKt.toSet(o));
        if (listener == null) {
            return;
        }
        final Context requireContext = reference.requireContext();
        // The result list follows the order of the requested array, with exactly one status per
        // requested permission, not the order of the map.
        final ArrayList list = new ArrayList<Object>(o.length);
        for (int length = o.length, i = 0; i < length; ++i) {
            final String requestedPermission = o[i];
            final Object value = permissionsResult.get(requestedPermission);
            Object value2;
            // Permissions missing from the result are checked directly
            if (value == null) {
                // The direct check yields a Boolean like the map values, so both paths meet the
                // same unboxing below.
                value2 = ContextCompat.checkSelfPermission(requireContext, requestedPermission) == PackageManager.PERMISSION_GRANTED;
            } else {
                value2 = value;
            }
            Object e;
            // Granted wins first. A denial becomes ShouldShowRationale when the system would show
            // a rationale, and Permanently otherwise. For example, a request for [CAMERA] with
            // result {CAMERA=false} and no rationale gives one Permanently(CAMERA).
            if (((Boolean) value2).booleanValue()) {
                e = new Granted(requestedPermission);
            } else if (reference.shouldShowRequestPermissionRationale(requestedPermission)) {
                e = new ShouldShowRationale(requestedPermission);
            } else {
                e = new Permanently(requestedPermission);
            }
            list.add(e);
        }
        // The listener is called once with the whole list, even when every permission was granted.
        listener.onPermissionsResult(list);
    }

    @Override
    public final boolean onCommitContent(final InputContentInfoCompat obj, final int n, final Bundle bundle) {
        // Handles content that an input method commits into the target view and forwards it
        // through the view's receive-content pipeline.
        final View $this_setupOnCommitContent = (View) this.target;
        Bundle bundle2 = bundle;
        // On API 25 and above, when the low flag bit is set, the content URI needs a runtime read
        // grant before the view can open it.
        if (Build.VERSION.SDK_INT >= 25 && (n & 0x1) != 0x0) {
            try {
                obj.requestPermission();
            }
            catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                // Returning false tells the input method the commit was not accepted, and nothing
                // reaches the view.
                return false;
            }
            final Parcelable contentInfo = (Parcelable) obj.unwrap();
            // The caller's bundle is copied rather than changed, and a fresh one is made when it
            // was null, so adding the extra never alters the bundle that was passed in.
            bundle2 = (bundle == null) ? new Bundle() : new Bundle(bundle);
            // The unwrapped platform content info travels in the extras under this key, so
            // receivers can reach it.
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        final ClipData.Item item = new ClipData.Item(obj.getContentUri());
        // The clip holds exactly one item, the content URI, labelled with the committed content's
        // own description.
        final ContentInfoCompat.Builder payload = new ContentInfoCompat.Builder(new ClipData(obj.getDescription(), item), 2);
        payload.setLinkUri(obj.getLinkUri());
        payload.setExtras(bundle2);
        // performReceiveContent returns the part that nobody consumed. Null means everything was
        // taken, and only then does the input method get true.
        return ViewCompat.performReceiveContent($this_setupOnCommitContent, payload.build()) == null;
    }

    @Override
    public final void onChanged(final Object value) {
        // LiveData observer. The kind chooses which screen the emitted value updates, and each
        // case casts the value to the type its screen expects.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 28: {
                // Recent logs screen. The value is the full log list and is not null-checked, so
                // an empty list is the only signal for no data.
                final RecentActivity activity = (RecentActivity) target;
                final ArrayList it = (ArrayList) value;
                if (it.isEmpty()) {
                    final RecentBinding binding = activity.binding;
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    activity.binding.emptyText.setVisibility(View.VISIBLE);
                    activity.binding.recentList.setVisibility(View.GONE);
                    // hasLogs records whether the latest emission had any entries.
                    activity.hasLogs = false;
                }
                else {
                    final EventsAdapter adapter = activity.adapter;
                    // The adapter is built only on the first non-empty emission, so the layout
                    // manager and section header decoration are added once. Later emissions swap
                    // the data into the existing adapter instead.
                    if (adapter == null) {
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        activity.layoutManager = layoutManager;
                        activity.binding.recentList.setLayoutManager(layoutManager);
                        final RecentBinding binding = activity.binding;
                        // The decoration draws section headers at this fixed pixel height, using
                        // section info built from the list of this first emission.
                        final int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height);
                        final SectionedList list = new SectionedList(it);
                        final SectionHeaderDecoration sectionHeaderDecoration = new SectionHeaderDecoration(dimensionPixelSize, list);
                        binding.recentList.addItemDecoration(sectionHeaderDecoration, -1);
                        final EventsAdapter newAdapter = new EventsAdapter(activity, it);
                        activity.adapter = newAdapter;
                        activity.binding.recentList.setAdapter(newAdapter);
                    }
                    else {
                        // extra holds the adapter's list. notifyDataSetChanged redraws every row
                        // because no item-level diff is computed.
                        adapter.extra = it;
                        adapter.notifyDataSetChanged();
                    }
                    activity.binding.emptyLayout.setVisibility(View.GONE);
                    activity.binding.emptyText.setVisibility(View.GONE);
                    activity.binding.recentList.setVisibility(View.VISIBLE);
                    activity.hasLogs = true;
                }
                // Runs for both empty and non-empty lists: the spinner is hidden, the last sync
                // text is refreshed from the view model's timestamp and any progress dialog is
                // closed.
                activity.binding.progressBar.setVisibility(View.GONE);
                final RecentBinding binding = activity.binding;
                final RecentViewModel recentViewModel = (RecentViewModel) activity.viewModel.getValue();
                binding.lastSyncText.setText(activity.getString(R.string.app_last_sync, recentViewModel.lastSyncTimestamp));
                activity.cancelProgressDialog();
                return;
            }
            case 27: {
                // Kinds 27, 26, 25, 24, 23, 18 and 16 each pass the value to a static handler on
                // the target's class, which holds that screen's logic.
                PrivacyPolicyActivity.handleResponse((PrivacyPolicyActivity)target, (CommonResponseModel)value);
                return;
            }
            case 26: {
                OrderListFragment.showOrders((OrderListFragment)target, (ArrayList)value);
                return;
            }
            case 25: {
                OrderDetailFragment.updateOrderList((OrderDetailFragment)target, (ArrayList)value);
                return;
            }
            case 24: {
                RewardStorePurchaseActivity.handleResponse((RewardStorePurchaseActivity)target, (CommonResponseModel)value);
                return;
            }
            case 23: {
                DashBoardAnnouncementFragment.handleAnnouncements((DashBoardAnnouncementFragment)target, (ArrayList)value);
                return;
            }
            case 22: {
                // Order progress screen. The value is a response that may be null, and the adapter
                // is built from its rows when every level is present.
                final OrderProgressFragment fragment = (OrderProgressFragment)target;
                final CommonResponseModel responseModel = (CommonResponseModel)value;
                ProgressRowsAdapter dataStore2;
                if (responseModel == null) {
                    dataStore2 = null;
                }
                else {
                    final ProgressResponse progressResponse = (ProgressResponse)responseModel.getResponseData();
                    ProgressRowsAdapter dataStore;
                    if (progressResponse == null) {
                        dataStore = null;
                    }
                    else {
                        final List<RowsData> rowsData = progressResponse.getRowsData();
                        if (rowsData == null) {
                            dataStore = null;
                        }
                        else {
                            dataStore = new ProgressRowsAdapter(rowsData);
                        }
                    }
                    dataStore2 = dataStore;
                }
                // Stored even when null, so a null response or one without rows replaces any
                // adapter kept from a previous emission.
                fragment.dataStore = dataStore2;
                if (responseModel != null) {
                    if (responseModel.getSuccess()) {
                        final ProgressResponse progressResponse2 = (ProgressResponse)responseModel.getResponseData();
                        Collection rows;
                        if (progressResponse2 == null) {
                            rows = null;
                        }
                        else {
                            rows = progressResponse2.getRowsData();
                        }
                        // The no-data text shows for a null or empty row list even on success,
                        // while the list, header and footer are still filled in.
                        if (rows == null || rows.isEmpty()) {
                            fragment.getBinding().tvNoData.setVisibility(View.VISIBLE);
                        }
                        else {
                            fragment.getBinding().tvNoData.setVisibility(View.GONE);
                        }
                        final RecyclerView recyclerView = fragment.getBinding().orderRecycle;
                        recyclerView.getContext();
                        // A fresh LinearLayoutManager is set on every successful emission,
                        // replacing the previous one.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(fragment.dataStore);
                        final OrderProgressBinding footerLeftBinding = fragment.getBinding();
                        final ProgressResponse leftFooterResponse = (ProgressResponse)responseModel.getResponseData();
                        Footer footer;
                        String left;
                        // Each header and footer text falls back to an empty string when the data,
                        // the header or footer, or that side is missing, so text from an earlier
                        // emission is cleared.
                        if (leftFooterResponse == null || (footer = leftFooterResponse.getFooter()) == null
                                || (left = footer.getLeft()) == null) {
                            left = "";
                        }
                        footerLeftBinding.tvFooterLeft.setText(left);
                        final OrderProgressBinding footerRightBinding = fragment.getBinding();
                        final ProgressResponse rightFooterResponse = (ProgressResponse)responseModel.getResponseData();
                        Footer footer2;
                        String right;
                        if (rightFooterResponse == null || (footer2 = rightFooterResponse.getFooter()) == null
                                || (right = footer2.getRight()) == null) {
                            right = "";
                        }
                        footerRightBinding.tvFooterRight.setText(right);
                        final OrderProgressBinding headerLeftBinding = fragment.getBinding();
                        final ProgressResponse leftHeaderResponse = (ProgressResponse)responseModel.getResponseData();
                        Header header;
                        String left2;
                        if (leftHeaderResponse == null || (header = leftHeaderResponse.getHeader()) == null
                                || (left2 = header.getLeft()) == null) {
                            left2 = "";
                        }
                        headerLeftBinding.tvLeftHeaderId.setText(left2);
                        final OrderProgressBinding headerRightBinding = fragment.getBinding();
                        final ProgressResponse rightHeaderResponse = (ProgressResponse)responseModel.getResponseData();
                        String right2 = "";
                        if (rightHeaderResponse != null) {
                            final Header header2 = rightHeaderResponse.getHeader();
                            if (header2 != null) {
                                final String headerRight = header2.getRight();
                                if (headerRight != null) {
                                    right2 = headerRight;
                                }
                            }
                        }
                        headerRightBinding.tvRightHeaderId.setText(right2);
                    }
                    else {
                        // An unsuccessful response only shows the no-data text and leaves the
                        // list, header and footer as they were.
                        fragment.getBinding().tvNoData.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    fragment.getBinding().tvNoData.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 21: {
                // Child achievement detail. The value is a single achievement item and is not
                // null-checked.
                final ChildAchievementFragment fragment = (ChildAchievementFragment)target;
                final AchievementItems items = (AchievementItems)value;
                final String imageUrl = items.getImageUrl();
                // SVG images need their own loader
                if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                    // The check is a case-sensitive substring test anywhere in the URL, so
                    // "a.svg?x=1" takes this path while "a.SVG" goes to Glide.
                    final SvgImageLoader loader = SvgImageLoader.pluck().with(fragment.getContext());
                    final Uri parse = Uri.parse(items.getImageUrl());
                    final ChildAchievementBinding binding = fragment.binding;
                    loader.load(binding.imgAchievementBanner, parse);
                }
                else {
                    // Glide loads every other URL with the shared decode options and shows a
                    // broken-image drawable when loading fails.
                    final RequestBuilder request = Glide.with(fragment.requireContext())
                            .load(items.getImageUrl()).apply(ImageOptions.decodeOption).error(R.drawable.ic_broken_image);
                    final ChildAchievementBinding binding = fragment.binding;
                    request.into(binding.imgAchievementBanner);
                }
                final TextView imageTitle = fragment.binding.txtTitle;
                final String name = items.getName();
                imageTitle.setText(name);
                fragment.binding.txtInfo.setText(items.getShotDesc());
                fragment.achievementItems = items;
                final List<Events> events = items.getEvents();
                EventsAdapter2 eventsAdapter;
                if (events == null) {
                    eventsAdapter = null;
                }
                else {
                    final Integer layoutType = items.getLayoutType();
                    int type;
                    // A missing layout type defaults to 1 here, while the blog case below defaults
                    // it to 0.
                    if (layoutType == null) {
                        type = 1;
                    }
                    else {
                        type = layoutType;
                    }
                    final Context requireContext = fragment.requireContext();
                    eventsAdapter = new EventsAdapter2(type, events, requireContext);
                }
                // With no events the adapter is null, and setting it leaves the list with no
                // adapter.
                fragment.adapter = eventsAdapter;
                fragment.binding.childAchievedRecycle.setAdapter(fragment.adapter);
                return;
            }
            case 20: {
                // Blog pager. Rebuilds one child fragment per achievement item and one title per
                // non-null name, then resets the ViewPager.
                final BlogFragment fragment = (BlogFragment)target;
                final List list2 = (List)value;
                // These lists are static on BlogFragment, so every instance shares them, and each
                // emission clears them before refilling them.
                final ArrayList blogItems = BlogFragment.blogItems;
                blogItems.clear();
                final ArrayList itemList = BlogFragment.itemList;
                itemList.clear();
                final Collection collection2 = list2;
                if (collection2 != null && !collection2.isEmpty()) {
                    // The progress indicator is dismissed only when items arrived. For a null or
                    // empty list it stays up, and the pager is still rebuilt.
                    fragment.dismissProgress();
                    final Iterator iterator = list2.iterator();
                    while (iterator.hasNext()) {
                        final AchievementItems achievementItems = (AchievementItems)iterator.next();
                        // Errors for a single item are logged and skipped, so one bad item does
                        // not stop the rest from loading.
                        try {
                            final String s = String.valueOf(achievementItems.getName());
                            final Integer layoutType = achievementItems.getLayoutType();
                            int achievementType;
                            if (layoutType == null) {
                                achievementType = 0;
                            }
                            else {
                                achievementType = layoutType;
                            }
                            final Integer category = achievementItems.getCategory();
                            int level;
                            if (category == null) {
                                level = 0;
                            }
                            else {
                                level = category;
                            }
                            // A newly constructed fragment is not added yet, so this check passes
                            // and its category, type and level are set. A missing type or category
                            // defaults to 0.
                            final ChildAchievementFragment childAchievementFragment = new ChildAchievementFragment();
                            if (!childAchievementFragment.isAdded()) {
                                childAchievementFragment.category = s;
                                childAchievementFragment.achievementType = achievementType;
                                childAchievementFragment.level = level;
                            }
                            blogItems.add(childAchievementFragment);
                        }
                        catch (Exception ex) {
                            Log.e("error", String.valueOf((Object)ex));
                        }
                        final String name = achievementItems.getName();
                        // Only non-null names become titles.
                        if (name != null) {
                            itemList.add(name);
                        }
                    }
                }
                fragment.rootView = fragment.requireActivity().getWindow().getDecorView();
                final String[] titles = (String[])itemList.toArray(new String[0]);
                final View findViewById = fragment.rootView.findViewById(R.id.vp_2);
                final ViewPager viewPager = (ViewPager)findViewById;
                fragment.blogAdapter = null;
                final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // A new adapter is built over the child fragment manager on each emission and
                // replaces the previous one on the pager.
                fragment.blogAdapter = new BlogPagerAdapter(childFragmentManager);
                viewPager.setAdapter(fragment.blogAdapter);
                final BlogPagerAdapter blogAdapter = fragment.blogAdapter;
                Integer pageCount;
                if (blogAdapter == null) {
                    pageCount = null;
                }
                else {
                    pageCount = blogAdapter.getCount();
                }
                int offscreenLimit;
                // Keeps all pages loaded: with 4 pages the limit is 3, so every other page stays
                // in memory. With a single page the limit is 1.
                if (pageCount > 1) {
                    final BlogPagerAdapter currentAdapter = fragment.blogAdapter;
                    Integer currentCount;
                    if (currentAdapter == null) {
                        currentCount = null;
                    }
                    else {
                        currentCount = currentAdapter.getCount();
                    }
                    offscreenLimit = currentCount - 1;
                }
                else {
                    offscreenLimit = 1;
                }
                viewPager.setOffscreenPageLimit(offscreenLimit);
                final View leftNavButton = fragment.leftNavButton;
                if (leftNavButton != null) {
                    // The last argument tells the listener which button it serves: 0 for the left
                    // button and 1 for the right.
                    leftNavButton.setOnClickListener(new PageNavigationClickListener(viewPager, fragment, 0));
                }
                final View rightNavButton = fragment.rightNavButton;
                if (rightNavButton != null) {
                    rightNavButton.setOnClickListener(new PageNavigationClickListener(viewPager, fragment, 1));
                }
                // The pager opens on the page whose title equals the fragment's orderType.
                final int index = itemList.indexOf(fragment.orderType);
                final StringBuilder sb = new StringBuilder();
                sb.append((Object)itemList);
                sb.append('\n');
                sb.append(fragment.orderType);
                sb.append(' ');
                sb.append(index);
                Log.e("jhvhjdbfvhjbehjbvf", sb.toString());
                viewPager.setCurrentItem(index);
                return;
            }
            case 19: {
                // Achievements list. The whole case runs inside a try, so any failure, including a
                // null response, hides progress and shows the no-data text.
                final AchievementFragment fragment = (AchievementFragment)target;
                final CommonResponseModel responseModel = (CommonResponseModel)value;
                try {
                    if (responseModel.getSuccess()) {
                        final AchievementsResponseModel achievementsResponseModel = (AchievementsResponseModel)responseModel.getResponseData();
                        List<AchievementItems> items;
                        if (achievementsResponseModel == null) {
                            items = null;
                        }
                        else {
                            items = achievementsResponseModel.getItems();
                        }
                        EventsAdapter adapter;
                        if (items == null) {
                            adapter = null;
                        }
                        else {
                            adapter = new EventsAdapter(items, 0);
                        }
                        fragment.callbacks = adapter;
                        final AchivementFragmentBinding binding = fragment.binding;
                        binding.achievedRecycle.setAdapter(fragment.callbacks);
                        final EventsAdapter callbacks = fragment.callbacks;
                        if (callbacks != null) {
                            // The fragment is handed to the adapter through its extra field after
                            // the adapter has been attached.
                            callbacks.extra = fragment;
                        }
                        final AchievementsResponseModel achievementsResponseModel2 = (AchievementsResponseModel)responseModel.getResponseData();
                        Collection loadedItems;
                        if (achievementsResponseModel2 == null) {
                            loadedItems = null;
                        }
                        else {
                            loadedItems = achievementsResponseModel2.getItems();
                        }
                        // The items are read from the response a second time to decide the no-data
                        // text; a null or empty list shows it.
                        if (loadedItems == null || loadedItems.isEmpty()) {
                            fragment.binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                        else {
                            fragment.binding.tvNoData.setVisibility(View.GONE);
                        }
                        fragment.dismissProgress();
                    }
                    else {
                        fragment.dismissProgress();
                        fragment.binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception ex) {
                    fragment.dismissProgress();
                    Log.e("ERROR", String.valueOf((Object)ex.getLocalizedMessage()));
                    fragment.binding.tvNoData.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 18: {
                ContactUsActivity.handleResponse((ContactUsActivity)target, (CommonResponseModel)value);
                return;
            }
            case 17: {
                // Announcements. A null or empty list shows the no-data view and leaves any
                // earlier adapter in place; otherwise a new adapter replaces it.
                final AnnouncementActivity activity = (AnnouncementActivity)target;
                final ArrayList announcements = (ArrayList)value;
                if (announcements == null || announcements.isEmpty()) {
                    activity.binding.noDataView.setVisibility(View.VISIBLE);
                }
                else {
                    activity.binding.noDataView.setVisibility(View.GONE);
                    final EventsAdapter adapter = new EventsAdapter(announcements, activity);
                    final AnnouncementBinding binding = activity.binding;
                    binding.recyclerView.setAdapter(adapter);
                }
                // dataLoaded and the hidden spinner are set on every emission, whether or not it
                // had data.
                activity.dataLoaded = true;
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            case 16: {
                AboutUsActivity.handleResponse((AboutUsActivity)target, (CommonResponseModel)value);
                return;
            }
            default: {
                // Every kind not listed above is treated as a FAQ list update.
                FaqFragment.onFaqListChanged((FaqFragment)target, (ArrayList)value);
                return;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        // Task continuation. Kind 11 finishes sending a Crashlytics report, and any other kind
        // releases a latch.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 11: {
                final boolean successful = task.isSuccessful();
                final Logger logger = Logger.getLogger();
                boolean enqueued;
                if (successful) {
                    final CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId(), null);
                    final File file = result.getReportFile();
                    // On success the report file is deleted because its report has been enqueued.
                    // A failed delete only logs a warning and still counts as enqueued.
                    if (file.delete()) {
                        logger.d("Deleted report file: " + file.getPath(), null);
                    } else {
                        logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // A failed task leaves the file in place and logs the task's exception
                    // alongside the warning.
                    logger.w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                // The boolean is boxed as the continuation's result, so the next step in the task
                // chain sees true or false.
                return enqueued;
            }
            default: {
                final CountDownLatch countDownLatch = (CountDownLatch) target;
                // The count drops by one for each completed task, whether it succeeded or failed,
                // and a thread waiting on the latch resumes when the count reaches zero.
                countDownLatch.countDown();
                return null;
            }
        }
    }
}
