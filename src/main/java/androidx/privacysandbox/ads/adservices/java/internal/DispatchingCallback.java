/*
 * Routes callbacks from several listener interfaces through one class, choosing behaviour from the
 * integer caseId fixed at construction, while owner and argument carry the two values each path
 * needs. A bottom-navigation reselect finds the visible child fragment and its NavController and
 * hands both to a listener; attachCompleter links a coroutine Deferred to a
 * CallbackToFutureAdapter completer; execute records upload failures or dropped-event counts in an
 * Uploader's stores. onChanged handles LiveData results for list, announcement, chat, ticket and
 * account screens, either inline or by forwarding to static handlers. The casts at the top of each
 * path assume caseId was paired with matching owner and argument types; a mismatch fails with
 * ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal;


import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel;
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;
import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment;
import com.briroren.retailerloyalty.ui.support.ui.faq.FaqFragment;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel;
import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel;
import com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountInfoPostActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateOtpActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;

import app.ui.common.NavItemListener;
import com.briroren.retailerloyalty.util.BottomNavController;
import app.ui.InfoListAdapter;
import app.coordinator.ViewComparator;
import support2.ChatAdapter;

import binding.AboutUsBinding;
import binding.AnnouncementBinding;
import binding.ContactUsBinding;
import binding.ChatFragmentBinding;
import binding.ToolbarListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several listeners; {@code caseId} selects the behaviour and
 * {@code owner} and {@code argument} hold the values captured for that case.
 */
public final class DispatchingCallback implements SynchronizationGuard.CriticalSection, Observer, BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Selects the branch in execute (1, or anything else) and in onChanged (3 to 18); any value a
     * switch does not list, including 1 and 2 in onChanged, falls to that switch's default branch.
     */
    public final int caseId;
    /**
     * Second captured value, such as a binding, view model, listener, map or request model, cast
     * in each branch to the type that branch expects.
     */
    public final Object argument;
    /**
     * First captured value, usually the activity, fragment, view model, Uploader or Deferred the
     * branch acts on.
     */
    public final Object owner;

    /**
     * The parameter order is caseId, owner, argument, which differs from the field declaration
     * order; callers must pass owner before argument.
     */
    public DispatchingCallback(int caseId,Object owner, Object argument){
        this.caseId=caseId;
        this.owner= owner;
        this.argument=argument;
    }
    /**
     * Ignores caseId: owner must be a BottomNavController and argument a NavItemListener, or the
     * casts below throw.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        BottomNavController bottomNavHolder = (BottomNavController) owner;
        NavItemListener navItemListener = (NavItemListener) argument;
        // Kotlin intrinsics throw a NullPointerException naming the parameter when a value is
        // null, so a missing controller or listener fails here rather than deeper down.
        Intrinsics.checkNotNullParameter(bottomNavHolder, "$bottomNavController");
        Intrinsics.checkNotNullParameter(navItemListener, "$onReselectListener");
        Intrinsics.checkNotNullParameter(menuItem, "it");

        FragmentManager supportFragmentManager = bottomNavHolder.fragmentManager();
        int containerId = bottomNavHolder.containerId;
        // The host fragment is whatever sits in the controller's container; checkNotNull throws if
        // nothing has been added there yet.
        Fragment hostFragment = supportFragmentManager.findFragmentById(containerId);
        Intrinsics.checkNotNull(hostFragment);
        // Takes the first child of the host's child fragment manager as the visible screen; if the
        // host has no children, get(0) throws IndexOutOfBoundsException, and the null check below
        // only covers a null entry.
        Fragment fragment = (Fragment) hostFragment.getChildFragmentManager().getFragments().get(0);
        if (fragment != null) {
            Activity activity = bottomNavHolder.activity;
            if (activity == null) {
                // The activity is a lateinit Kotlin property, so reading it before assignment
                // raises UninitializedPropertyAccessException; the throw null only satisfies
                // Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            View view;
            // Activity.requireViewById exists from API 28 on
            if (Build.VERSION.SDK_INT >= 28) {
                view = (View) activity.requireViewById(containerId);
            } else {
                // Older platforms lack requireViewById, so this path reproduces its behaviour by
                // hand and throws the same kind of exception when the id is not in the activity.
                view = activity.findViewById(containerId);
                if (view == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }
            Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
            // The NavController is looked up from the container view, so the container must host a
            // navigation graph.
            NavController navController = Navigation.findNavController(view);
            if (navController == null) {
                throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + containerId);
            }
            // The listener receives both the controller and the current child fragment, so it can,
            // for example, pop back to the start destination of the reselected tab.
            navItemListener.onReselectNavItem(navController, fragment);
        }
        // Runs even when no child fragment was found, so the controller's own reselect handling
        // always happens after the listener.
        BottomNavController.onItemReselected(bottomNavHolder);
        
    }
    
    /**
     * Resolver for CallbackToFutureAdapter: owner is the Deferred to watch, and the returned
     * argument serves only as the future's debug tag.
     */
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final Deferred deferred = (Deferred) this.owner;
        Intrinsics.checkNotNullParameter(deferred, "$this_asListenableFuture");
        // Maps the Deferred's end state to the completer: no cause means normal completion, so
        // getCompleted returns the value; a CancellationException cancels the future; any other
        // cause becomes the future's exception.
        kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> completionHandler = cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        };
        Job job = (Job) deferred;
        // onCancelling=false defers the handler until the job has fully completed rather than when
        // cancellation starts; invokeImmediately=true runs it at once in this call if the job has
        // already finished.
        job.invokeOnCompletion(false, true, completionHandler);

        return this.argument;
    }

    /** Uploader keeps its stores private; the critical sections read them by field name. */
    private static Object uploaderField(Uploader uploader, String name) {
        // Looks the field up on Uploader itself, not its superclasses; a missing or inaccessible
        // field is rethrown as an IllegalStateException wrapping the reflective error.
        try {
            java.lang.reflect.Field field = Uploader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs inside the synchronization guard's critical section; owner must be an Uploader, and
     * both branches return null because there is no result to hand back.
     */
    @Override
    public Object execute() {

        int caseId=this.caseId;
        final Object argument=this.argument;
        final Object owner=this.owner;
        switch(caseId){
            // argument is the batch of events whose upload failed; the event store records the
            // failure for all of them at once.
            case 1:
                Uploader uploader = (Uploader) owner;
                Iterable iterable = (Iterable) argument;
                ((EventStore) uploaderField(uploader, "eventStore")).recordFailure(iterable);
                return null;

            // Any caseId other than 1: argument maps a log source name to a count of dropped
            // events, and each entry is recorded with reason INVALID_PAYLOD; for example {"a": 3,
            // "b": 1} records 3 drops for "a" and 1 for "b", and an empty map records nothing.
            default:
                Uploader uploader2 = (Uploader) owner;
                Map<String, Integer> map = (Map<String, Integer>) argument;
                uploader2.getClass();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    ((ClientHealthMetricsStore) uploaderField(uploader2, "clientHealthMetricsStore")).recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }

    }
    /**
     * LiveData observer entry point; obj is the newly emitted value, and each case casts it to the
     * type that screen's LiveData carries.
     */
    @Override
    public final void onChanged(Object obj) {

        int caseId=this.caseId;
        final Object argument=this.argument;
        final Object owner=this.owner;
        // -1 serves as the "no further page" cursor in cases 7 and 13.
        Integer noNext = -1;
        switch(caseId){

            // About-us list: a null or empty list only logs; the first non-empty list builds the
            // adapter and attaches a vertical, non-reversed layout manager; later lists replace
            // the adapter's items and refresh the whole view.
            case 3:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) owner;
                AboutUsBinding aboutUsBinding = (AboutUsBinding) argument;
                List list = (List)obj;

                int tag = AboutUsActivity.stable;

                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                Intrinsics.checkNotNullParameter(aboutUsBinding, "$this_run");
                Collection collection = (Collection) list;
                if (collection == null || collection.isEmpty()) {
                    Log.e(aboutUsActivity.getTAG(), "no term found");
                } else if (aboutUsActivity.adapter == null) {
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    // The list is sorted with Kotlin's sortedWith, a stable sort that returns a
                    // new list, then copied into a mutable list, so the emitted list itself is
                    // left unchanged.
                    ArrayList sortedItems = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable)list, new ViewComparator(3)));
                    aboutUsActivity.adapter = new InfoListAdapter(sortedItems, aboutUsActivity, aboutUsActivity);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(aboutUsActivity, 1, false);
                    RecyclerView recyclerView = aboutUsBinding.recyclerView;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(aboutUsActivity.adapter);
                } else {
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    ArrayList sortedItems2 = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) list, new ViewComparator(4)));
                    InfoListAdapter infoListAdapter = aboutUsActivity.adapter;
                    infoListAdapter.setItems(sortedItems2);
                    infoListAdapter.notifyDataSetChanged();
                }
                // Reached from every branch, so the progress dialog closes even when no terms
                // arrived.
                aboutUsActivity.cancelProgressDialog();
                return;

            // Announcement screen: success hides the no-data view, installs a new layout manager
            // and passes the payload to the view model; failure hides the loading view and shows
            // the no-data view.
            case 4:
                final AnnouncementActivity announcementActivity = (AnnouncementActivity) owner;
                AnnouncementViewModel viewModel = (AnnouncementViewModel) argument;
                CommonResponseModel responseModel = (CommonResponseModel) obj;

                int announcementStable = AnnouncementActivity.stable;
                Intrinsics.checkNotNullParameter(announcementActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                if (responseModel.getSuccess()) {
                    AnnouncementBinding announcementBinding = announcementActivity.binding;
                    if (announcementBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    announcementBinding.noDataView.setVisibility(View.GONE);
                    // A new layout manager replaces the previous one on every successful response,
                    // and the activity's manager field is kept pointing at it.
                    announcementActivity.manager = new LinearLayoutManager(announcementActivity);
                    AnnouncementBinding announcementBinding2 = announcementActivity.binding;
                    if (announcementBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    announcementBinding2.recyclerView.setLayoutManager(announcementActivity.manager);
                    Object responseData = responseModel.getResponseData();
                    AnnouncementResponse announcementResponse = (AnnouncementResponse) responseData;
                    // A successful response with no data leaves the no-data view hidden and sends
                    // nothing to the view model.
                    if (responseData != null) {
                            viewModel.updateAnnouncements(announcementResponse);
                    }
                } else {
                    AnnouncementBinding announcementBinding3 = announcementActivity.binding;
                    if (announcementBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    announcementBinding3.loadingView.setVisibility(View.GONE);
                    AnnouncementBinding announcementBinding4 = announcementActivity.binding;
                    if (announcementBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    announcementBinding4.noDataView.setVisibility(View.VISIBLE);
                }
                return;

            // Contact list: same flow as case 3, but contacts are shown in the order received,
            // with no sorting.
            case 5:
                ContactUsActivity contactUsActivity = (ContactUsActivity) owner;
                ContactUsBinding contactUsBinding = (ContactUsBinding) argument;
                List list2 = (List) obj;

                int tag2 = ContactUsActivity.stable;

                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                Intrinsics.checkNotNullParameter(contactUsBinding, "$this_run");
                Collection collection2 = (Collection) list2;
                if (collection2 == null || collection2.isEmpty()) {
                    Log.e(contactUsActivity.getTAG(), "found no contact");
                } else if (contactUsActivity.adapter == null) {
                    // The adapter gets the emitted list itself, not a copy, so later changes to
                    // that list reach the adapter.
                    Intrinsics.checkNotNullExpressionValue(list2, "contacts");
                    contactUsActivity.adapter = new InfoListAdapter(list2, contactUsActivity, contactUsActivity);
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(contactUsActivity, 1, false);
                    RecyclerView recyclerView2 = contactUsBinding.recyclerView;
                    recyclerView2.setLayoutManager(linearLayoutManager2);
                    recyclerView2.setAdapter(contactUsActivity.adapter);
                } else {
                    Intrinsics.checkNotNullExpressionValue(list2, "contacts");
                    InfoListAdapter infoListAdapter3 = contactUsActivity.adapter;
                    infoListAdapter3.setItems(list2);
                    infoListAdapter3.notifyDataSetChanged();
                }
                // Always runs, so the dialog closes even when no contacts arrived.
                contactUsActivity.cancelProgressDialog();
                return;

            case 6:
                // Forwards to the fragment's own announcement handler with its view model and the
                // response.
                DashBoardAnnouncementFragment.onAnnouncementResponse((DashBoardAnnouncementFragment) owner, (AnnouncementViewModel) argument, (CommonResponseModel) obj);
                return;

            // Announcement paging in the view model: owner is the Context used for the toast and
            // argument is the view model holding the cursor and the accumulated list.
            case 7:
                Context context = (Context) owner;
                AnnouncementViewModel announcementViewModel = (AnnouncementViewModel) argument;
                CommonResponseModel responseModel2 = (CommonResponseModel) obj;

                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(announcementViewModel, "this$0");
                if (responseModel2.getSuccess()) {
                    Object responseData2 = responseModel2.getResponseData();
                    AnnouncementResponse announcementResponse2 = (AnnouncementResponse) responseData2;
                    // Success without data returns at once, leaving both the cursor and the list
                    // unchanged.
                    if (responseData2 == null) {
                        return;
                    }
                    Integer next = announcementResponse2.getNext();
                    // A missing or -1 next value means the last page has been reached; for example
                    // next = 20 stores 20 as the cursor, while next = null or -1 stores -1.
                    if (next == null || next.intValue() == -1) {
                        announcementViewModel.nextCursor = noNext;
                    } else {
                        announcementViewModel.nextCursor = announcementResponse2.getNext();
                    }
                    // Appends this page's questions to the list built so far and posts the whole
                    // list, so observers receive every page loaded so far, not only the new one.
                    announcementViewModel.announcements.addAll(new ArrayList(announcementResponse2.getQuestions()));
                    announcementViewModel.announcementsLiveData.postValue(announcementViewModel.announcements);
                } else {
                    // Toast duration 0 is LENGTH_SHORT; a failed response is treated as having no
                    // more announcements.
                    Toast.makeText(context, context.getString(R.string.no_more_announcement), 0).show();
                }
                return;

            case 8:
                // Forwards to the order list fragment's handler with its view model and the order
                // history.
                OrderListFragment.onOrderResponse((OrderListFragment) owner, (OrderListViewModel) argument, (OrderHistoryModel) obj);
                return;

            case 9:
                // Forwards to the view model's static handler, which receives the order history
                // activity as owner.
                OrderListViewModel.onOrderHistoryResponse((OrderHistoryActivity) owner, (OrderListViewModel) argument, (OrderHistoryModel) obj);
                return;

            case 10:
                // Privacy policy list: same flow as case 3, except that a null or empty list logs
                // nothing.
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) owner;
                ToolbarListBinding toolbarListBinding = (ToolbarListBinding) argument;
                List list3 = (List) obj;

                int tag3 = PrivacyPolicyActivity.stable;

                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                Intrinsics.checkNotNullParameter(toolbarListBinding, "$this_run");
                final Collection collection3 = (Collection) list3;
                if (collection3 != null && !collection3.isEmpty()) {
                    if (privacyPolicyActivity.adapter == null) {
                        Intrinsics.checkNotNullExpressionValue(list3, "privacy");
                        ArrayList sortedItems3 = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) list3, new ViewComparator(5)));
                        privacyPolicyActivity.adapter = new InfoListAdapter(sortedItems3, privacyPolicyActivity, privacyPolicyActivity);
                        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(privacyPolicyActivity, 1, false);
                        RecyclerView recyclerView3 = toolbarListBinding.recyclerView;
                        recyclerView3.setLayoutManager(linearLayoutManager3);
                        recyclerView3.setAdapter(privacyPolicyActivity.adapter);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(list3, "privacy");
                        ArrayList sortedItems4 = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) list3, new ViewComparator(6)));
                        InfoListAdapter infoListAdapter5 = privacyPolicyActivity.adapter;
                        infoListAdapter5.setItems(sortedItems4);
                        infoListAdapter5.notifyDataSetChanged();
                    }
                }
                // Outside the emptiness check, so the dialog closes in every case.
                privacyPolicyActivity.cancelProgressDialog();
                return;

            case 11:
                // Chat list: an empty list shows a long toast and hides the list; otherwise the
                // adapter is created once or refilled, and the list is shown again.
                ChatFragment chatFragment = (ChatFragment) owner;
                ChatViewModel chatViewModel = (ChatViewModel) argument;
                ArrayList arrayList = (ArrayList) obj;

                int defaultValue = ChatFragment.FLAGS;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(chatViewModel, "$this_run");
                if (arrayList.isEmpty()) {
                    Context requireContext = chatFragment.requireContext();
                    SupportActivity supportActivity = chatFragment.supportActivity;
                    if (supportActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                        throw null;
                    }
                    // Duration 1 is LENGTH_LONG; supportActivity is lateinit and throws if read
                    // before it is set.
                    Toast.makeText(requireContext, supportActivity.getString(R.string.no_more_data), 1).show();
                    ChatFragmentBinding chatFragmentBinding = chatFragment.binding;
                    Intrinsics.checkNotNull(chatFragmentBinding);
                    chatFragmentBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    ChatAdapter chatAdapter = chatFragment.chatAdapter;
                    if (chatAdapter == null) {
                        SupportActivity supportActivity2 = chatFragment.supportActivity;
                        if (supportActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supportActivity");
                            throw null;
                        }
                        // The adapter needs the saved profile; checkNotNull throws if no profile
                        // has been stored, so this path requires a signed-in user.
                        AppPreferencesImpl appPreferences = (AppPreferencesImpl) chatViewModel.getRepository().getAppSharedPreferences();
                        GetProfileModel profile = appPreferences.getProfile();
                        Intrinsics.checkNotNull(profile);
                        chatFragment.chatAdapter = new ChatAdapter(supportActivity2, arrayList, profile);
                        ChatFragmentBinding chatFragmentBinding2 = chatFragment.binding;
                        Intrinsics.checkNotNull(chatFragmentBinding2);
                        // The fragment's layout manager must already be initialised; this only
                        // sets it on the RecyclerView together with the new adapter.
                        LinearLayoutManager linearLayoutManager4 = chatFragment.layoutManager;
                        if (linearLayoutManager4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        chatFragmentBinding2.recyclerView.setLayoutManager(linearLayoutManager4);
                        ChatFragmentBinding chatFragmentBinding3 = chatFragment.binding;
                        Intrinsics.checkNotNull(chatFragmentBinding3);
                        chatFragmentBinding3.recyclerView.setAdapter(chatFragment.chatAdapter);
                    } else {
                        // Replacing the adapter's list and calling notifyDataSetChanged redraws
                        // every row; the adapter keeps a reference to the emitted list rather than
                        // a copy.
                        chatAdapter.chats = arrayList;
                        chatAdapter.notifyDataSetChanged();
                    }
                    ChatFragmentBinding chatFragmentBinding4 = chatFragment.binding;
                    Intrinsics.checkNotNull(chatFragmentBinding4);
                    chatFragmentBinding4.recyclerView.setVisibility(View.VISIBLE);
                    // isSending is set only after a non-empty list is shown, never on the empty
                    // path.
                    chatFragment.isSending = true;
                }
                return;

            case 12:
                // Forwards to the FAQ fragment's handler with its view model and the FAQ model.
                FaqFragment.onFaqModelChanged((FaqFragment) owner, (FaqViewModel) argument, (FaqModel) obj);
                return;

            case 13:
                // Unlike most cases, owner here is the view model and argument the activity used
                // for toasts and strings.
                final ChatViewModel chatViewModel2 = (ChatViewModel) owner;
                final SupportActivity supportActivity3 = (SupportActivity) argument;
                SupportTicketChatModel supportTicketChatModel = (SupportTicketChatModel) obj;

                Intrinsics.checkNotNullParameter(chatViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(supportActivity3, "$supportActivity");
                final MutableLiveData loadingLiveData = chatViewModel2.loadingLiveData;
                // A null model and a model whose success is not TRUE (including null) both end
                // loading and show the same long no-more-data toast.
                if (supportTicketChatModel == null) {
                    loadingLiveData.postValue(Boolean.TRUE);
                    Toast.makeText(supportActivity3, supportActivity3.getString(R.string.no_more_data), 1).show();
                } else {
                    Boolean success = supportTicketChatModel.getSuccess();
                    final Boolean bool = Boolean.TRUE;
                    if (!Intrinsics.areEqual(success, bool)) {
                        loadingLiveData.postValue(bool);
                        Toast.makeText(supportActivity3, supportActivity3.getString(R.string.no_more_data), 1).show();
                    } else {
                        SupportTicketChatModel.ChatResponseData responseData3 = supportTicketChatModel.getResponseData();
                        // A successful response must carry data; checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(responseData3);
                        Iterator it = responseData3.getChats().iterator();
                        while (it.hasNext()) {
                            SupportTicketChatModel.ChatResponseData.Chat next2 = (SupportTicketChatModel.ChatResponseData.Chat) it.next();
                            final ArrayList arrayList2 = chatViewModel2.messages;
                            // Inserting at size() appends, so each page's chats follow those
                            // already held, in server order.
                            arrayList2.add(arrayList2.size(), next2);
                        }
                        SupportTicketChatModel.ChatResponseData responseData4 = supportTicketChatModel.getResponseData();
                        Intrinsics.checkNotNull(responseData4);
                        // A missing next value stores -1 to mark the last page; any other value,
                        // for example 40, becomes the cursor for the next request.
                        if (responseData4.getNext() == null) {
                            chatViewModel2.nextCursor = noNext;
                        } else {
                            SupportTicketChatModel.ChatResponseData responseData5 = supportTicketChatModel.getResponseData();
                            Intrinsics.checkNotNull(responseData5);
                            chatViewModel2.nextCursor = responseData5.getNext();
                        }
                        // setValue delivers synchronously and must be called on the main thread;
                        // the loading flag is posted afterwards and arrives later on the main
                        // thread.
                        chatViewModel2.messagesLiveData.setValue(chatViewModel2.messages);
                        loadingLiveData.postValue(Boolean.TRUE);
                    }
                }
                return;

            case 14:
                // Forwards the FAQ response to the view model's static handler, with the support
                // activity as owner.
                FaqViewModel.onFaqResponse((SupportActivity) owner, (FaqViewModel) argument, (FaqModel) obj);
                return;

            case 15:
                // Forwards the ticket list to the view model's static handler, with a Context as
                // owner.
                MyQueryViewModel.onTicketsResponse((Context) owner, (MyQueryViewModel) argument, (AllSupportTicketModel) obj);
                return;

            case 16:
                // argument is a String passed through to the account-creation handler together
                // with the response.
                CreateAccountActivity.onAccountResponse((CreateAccountActivity) owner, (String) argument, (CommonResponseModel) obj);
                return;

            case 17:
                // argument is a List passed through to the info-post handler unchanged.
                CreateAccountInfoPostActivity.onInfoPostResponse((CreateAccountInfoPostActivity) owner, (List) argument, (CommonResponseModel) obj);
                return;

            case 18:
                // argument is the OTP request that was sent, handed to the handler with its
                // response.
                CreateOtpActivity.onOtpResponse((CreateOtpActivity) owner, (OtpRequestModel) argument, (CommonResponseModel) obj);
                return;

            default:
                // Catches every caseId not listed above, including 1, 2 and values above 18, so an
                // unexpected id is treated as a forgot-password OTP response and fails with
                // ClassCastException if owner is not a ForgotOtpActivity.
                ForgotOtpActivity.onOtpResponse((ForgotOtpActivity) owner, (OtpRequestModel) argument, (CommonResponseModel) obj);
                return;

        }
    }
}
