/*
 * Runs the logged-in screen. onCreate wires the toolbar, the drawer and the bottom navigation, and
 * hands tab switching to BottomNavController, which asks createNavHost for a NavHostFragment per
 * tab with its graph id in the arguments. Clicks, menu picks and LiveData replies reach the static
 * handle methods through shared listener classes that carry this activity and a number. Back first
 * closes the drawer, then pops a screen opened by loadFragment, and only then lets the controller
 * step back through the tabs. Push messages arrive through onReceive while this activity is
 * FCMService's listener, and intents marked fromNotification open a tab or the notification list.
 */
package com.briroren.retailerloyalty.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.briroren.retailerloyalty.BuildConfig;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.main.achievement.extras.AchievementNavHostFragment;
import com.briroren.retailerloyalty.ui.main.home.extras.FCMService;
import com.briroren.retailerloyalty.ui.main.home.extras.HomeNavHostFragment;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;
import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity;
import com.briroren.retailerloyalty.ui.main.passbook.extras.PassbookNavHostFragment;
import com.briroren.retailerloyalty.ui.main.rewards.extras.RewardNavHostFragment;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;
import com.briroren.retailerloyalty.util.BottomNavController;

import api.ApiUpdate;
import app.callbacks.BaseMainActivity;
import app.callbacks.MainActivityClickListener;
import app.callbacks.MainActivityListener;
import app.callbacks.MainDrawerToggle;
import app.notification.MessagesReceiver;
import app.support.DelegatingCallback;
import app.ui.common.NavItemListener;
import app.ui.common.OnGraphChangeListener;
import app.ui.common.TabChangeListener;
import kotlin.Unit;
import showcase.TourStepView;
import kotlin.jvm.functions.Function1;
import v4.RefreshListener;

/**
 * The shell after log-in: toolbar with the notification count, drawer with the other screens and
 * log out, and the four tabs (home, achievement, passbook, rewards), each in its own
 * NavHostFragment held by BottomNavController.
 */
public final class MainActivity extends BaseMainActivity implements TabChangeListener, NavItemListener,
        OnGraphChangeListener, BottomNavController.NavGraphProvider, RefreshListener, MessagesReceiver {
    /** Read by the tab fragments to show or hide the drawer indicator. */
    public static ActionBarDrawerToggle drawerToggle;

    /** NavHostFragment's own argument key for its graph (the graphs live in res/xml: aapt 1 has no navigation type). */
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";

    /**
     * Created in onCreate from the activity's ViewModelProvider, so it survives rotation while the
     * views below are found again.
     */
    public MainViewModel viewModel;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    public BottomNavController bottomNavController;
    /**
     * The badge on the bell; handleCount shows or hides it.
     */
    public TextView tvNotificationCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The drawer toggle draws its icon in the home-as-up slot, so that slot is enabled first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new MainDrawerToggle(this, drawerLayout);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState, called after the listener is added, sets the icon to the drawer's current
        // state, which matters when the activity is recreated with the drawer open.
        drawerToggle.syncState();
        // ActionBarDrawerToggle calls this listener for taps on the navigation icon only while its
        // drawer indicator is disabled.
        drawerToggle.setToolbarNavigationClickListener(new MainActivityClickListener(this, 4));

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new MainActivityListener(this, 1));
        // handleResponse later fills the name fields of this same header, so the layout needs a
        // header at index 0.
        View header = navigationView.getHeaderView(0);
        header.setOnClickListener(new MainActivityClickListener(this, 1));
        header.findViewById(R.id.img_close_drawer).setOnClickListener(new MainActivityClickListener(this, 3));
        findViewById(R.id.tv_logout).setOnClickListener(new MainActivityClickListener(this, 2));
        ((TextView) findViewById(R.id.tv_app_version)).setText("v" + BuildConfig.VERSION_NAME);

        tvNotificationCount = findViewById(R.id.tv_notification_count);
        findViewById(R.id.img_notification).setOnClickListener(new MainActivityClickListener(this, 0));
        // Observing with the activity as owner delivers values only while the activity is started
        // and stops delivery after onDestroy.
        viewModel.notificationCount.observe(this, new MainActivityListener(this, 0));

        bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavController = new BottomNavController(this, R.id.main_container, R.id.nav_home, this, this);
        // Keeps the bottom bar's checked item in step when the controller changes tab. itemId must
        // be a menu id, because findItem returns null otherwise.
        bottomNavController.setOnItemNavigationChanged(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer itemId) {
                bottomNavigationView.getMenu().findItem(itemId).setChecked(true);
                return Unit.INSTANCE;
            }
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(new DelegatingCallback(bottomNavController, 0));
        bottomNavigationView.setOnNavigationItemReselectedListener(new DispatchingCallback(0, bottomNavController, this));
        // On recreation savedInstanceState is non-null and no tab is selected here. A fresh start
        // opens home unless openFromNotification reports that it selected a tab; a "7" push opens
        // the notification list and still selects home behind it.
        if (savedInstanceState == null && !openFromNotification(getIntent())) {
            bottomNavController.selectItem(R.id.nav_home);
        }

        // Makes this activity the receiver of push messages; onDestroy clears it.
        FCMService.Companion.setMessageListener(this);
        updateApi(new ApiUpdate());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused, so only the notification routing runs, and the current tab stays
        // unless screenID names another one.
        openFromNotification(intent);
    }

    @Override
    protected void onDestroy() {
        // Clears the listener only if it is still this activity, so a newer MainActivity that
        // registered itself keeps receiving messages.
        if (FCMService.Companion.getMessageListener() == this) {
            FCMService.Companion.setMessageListener(null);
        }
        super.onDestroy();
    }

    /**
     * A push opens the screen its "screenID" names: "0".."3" the tabs, "7" the notifications.
     * Returns whether it selected a tab.
     */
    private boolean openFromNotification(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("fromNotification", false)) {
            return false;
        }
        // screenID is compared as a string. "0" and unknown or missing values return false, so
        // onCreate falls back to home while onNewIntent leaves the tab as it is.
        String screenId = intent.getStringExtra("screenID");
        if ("1".equals(screenId)) {
            return bottomNavController.selectItem(R.id.nav_achievement);
        } else if ("2".equals(screenId)) {
            return bottomNavController.selectItem(R.id.nav_passbook);
        } else if ("3".equals(screenId)) {
            return bottomNavController.selectItem(R.id.nav_rewards);
        } else if ("7".equals(screenId)) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
        // Also reached after "7", which starts the notification screen without selecting a tab.
        return false;
    }

    @Override
    public Fragment createNavHost(int itemId) {
        // Any id other than the three checked falls back to the home host and graph, so an unknown
        // menu id still yields a host.
        Fragment host;
        int graph;
        if (itemId == R.id.nav_achievement) {
            host = new AchievementNavHostFragment();
            graph = R.xml.nav_achievement;
        } else if (itemId == R.id.nav_passbook) {
            host = new PassbookNavHostFragment();
            graph = R.xml.nav_passbook;
        } else if (itemId == R.id.nav_rewards) {
            host = new RewardNavHostFragment();
            graph = R.xml.nav_rewards;
        } else {
            host = new HomeNavHostFragment();
            graph = R.xml.nav_home;
        }
        Bundle args = new Bundle();
        // Putting the graph under NavHostFragment's own key makes the host inflate this graph; for
        // example, nav_passbook gives a PassbookNavHostFragment with R.xml.nav_passbook.
        args.putInt(KEY_GRAPH_ID, graph);
        host.setArguments(args);
        return host;
    }

    /** Opens a screen over the current tab; Back returns to the tab. */
    public final void loadFragment(Fragment fragment) {
        // replace is called without a tag, and onBackPressed pops the back stack only while the
        // fragment in main_container has no tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** A tab came back to the screen: refresh the profile and check the app version. */
    public final void updateApi(ApiUpdate apiUpdate) {
        // Each call adds a new pair of observers owned by this activity.
        viewModel.getProfile().observe(this, new MainActivityListener(this, 1));
        viewModel.getVersion().observe(this, new MainActivityListener(this, 3));
    }

    @Override
    public void changeTab(Integer tabIndex) {
        // Only changes which item is checked, without navigating. An index outside 0..size-1, or
        // null, is ignored.
        if (tabIndex != null && tabIndex >= 0 && tabIndex < bottomNavigationView.getMenu().size()) {
            bottomNavigationView.getMenu().getItem(tabIndex).setChecked(true);
        }
    }

    /**
     * With inclusive set to false, popBackStack removes everything above the start destination but
     * keeps the start destination itself.
     */
    @Override
    public void onReselectNavItem(NavController controller, Fragment fragment) {
        // Back to the start of the tab.
        controller.popBackStack(controller.getGraph().getStartDestination(), false);
    }

    @Override
    public void onSelectNavItem(String destination) {
        Log.d("MainActivity", "selected " + destination);
    }

    @Override
    public void onGraphChange() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onRefresh(String title) {
        Log.d("MainActivity", "title " + title);
    }

    @Override
    public void onReceive(Messages messages) {
        // Stores the message first, then raises the badge: a null count becomes 1, and 3 becomes
        // 4. setValue must run on the main thread, so this method must be called on it.
        viewModel.insertGetNotification(messages);
        Integer count = viewModel.notificationCount.getValue();
        viewModel.notificationCount.setValue((count == null ? 0 : count) + 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles home taps while its drawer indicator is enabled; otherwise a home tap
        // falls through to onBackPressed below.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Closing the drawer uses up the press, so a second Back is needed to leave the current
        // screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0
                && getSupportFragmentManager().findFragmentById(R.id.main_container) != null
                && getSupportFragmentManager().findFragmentById(R.id.main_container).getTag() == null) {
            // A screen opened by loadFragment.
            getSupportFragmentManager().popBackStack();
        } else {
            // Reached when nothing was pushed by loadFragment, or when the fragment in
            // main_container carries a tag.
            bottomNavController.onBackPressed();
        }
    }

    /** Log out: nothing of the user stays, and the log-in screen starts a new task. */
    public final void logout() {
        // The view model logs out before the new task starts. CLEAR_TASK, which needs NEW_TASK,
        // empties the task before the log-in screen starts, and finish() ends this activity as
        // well.
        viewModel.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Toolbar bell: the notification list. */
    public static void handleClickA(MainActivity activity, View view) {
        // A count of 0 is a value for which handleCount hides the badge.
        activity.viewModel.notificationCount.setValue(0);
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }

    /** Drawer header: back to the home tab. */
    public static void handleClickB(MainActivity activity, View view) {
        activity.bottomNavController.selectItem(R.id.nav_home);
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Drawer footer: log out. */
    public static void handleClickC(MainActivity activity, View view) {
        activity.logout();
    }

    /** Close button of the drawer header. */
    public static void handleClickD(MainActivity activity, View view) {
        activity.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Toolbar up arrow, shown while a tab hides the drawer indicator. */
    public static void handleClickDefault(MainActivity activity, View view) {
        activity.onBackPressed();
    }

    public static boolean handleNavigationItem(MainActivity activity, MenuItem item) {
        // The drawer closes for every item, including items that open nothing.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        Class<?> screen = null;
        if (id == R.id.nav_order_history) {
            screen = OrderHistoryActivity.class;
        } else if (id == R.id.nav_recent) {
            screen = RecentActivity.class;
        } else if (id == R.id.nav_support) {
            screen = SupportActivity.class;
        } else if (id == R.id.nav_privacy) {
            screen = PrivacyPolicyActivity.class;
        } else if (id == R.id.nav_about) {
            screen = AboutUsActivity.class;
        } else if (id == R.id.nav_contact) {
            screen = ContactUsActivity.class;
        } else if (id == R.id.nav_notifications) {
            screen = NotificationActivity.class;
        } else if (id == R.id.nav_announcements) {
            screen = AnnouncementActivity.class;
        } else if (id == R.id.nav_update_password) {
            screen = ForgotPasswordActivity.class;
        } else if (id == R.id.nav_logout) {
            activity.logout();
            return true;
        }
        if (screen != null) {
            activity.startActivity(new Intent(activity, screen));
        }
        // Returning true, even for an id that opens nothing, keeps NavigationView's behaviour of
        // showing the item as selected.
        return true;
    }

    /** A step of the guided tour is shown. */
    public static void handleEvent(MainActivity activity, TourStepView event, int index) {
        Log.d("MainActivity", "tour step " + index + " shown");
    }

    public static void handleCount(MainActivity activity, Integer count) {
        // A null or non-positive count hides the badge; 5 shows "5", and large counts are shown in
        // full.
        if (count == null || count <= 0) {
            activity.tvNotificationCount.setVisibility(View.GONE);
        } else {
            activity.tvNotificationCount.setVisibility(View.VISIBLE);
            activity.tvNotificationCount.setText(String.valueOf(count));
        }
    }

    /** Profile reply: the drawer header shows the user. */
    public static void handleResponse(MainActivity activity, CommonResponseModel response) {
        // Ignores null, failed or empty replies and leaves the header as it was.
        if (response == null || !response.getSuccess() || response.getResponseData() == null) {
            return;
        }
        // The data must be a GetProfileModel; any other type throws ClassCastException.
        GetProfileModel profile = (GetProfileModel) response.getResponseData();
        View header = activity.navigationView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.tv_user_name)).setText(profile.getOwnerName());
        ((TextView) header.findViewById(R.id.tv_shop_name)).setText(profile.getName());
    }

    /**
     * Version reply: a newer version asks to update (and cannot be dismissed when forced); a
     * forced log-out logs out.
     */
    public static void handleResponseThree(MainActivity activity, CommonResponseModel response) {
        if (response == null || !response.getSuccess() || response.getResponseData() == null) {
            return;
        }
        VersionResponse version = (VersionResponse) response.getResponseData();
        // A forced log-out takes precedence over any update prompt.
        if (version.getForce_logout()) {
            activity.logout();
            return;
        }
        // Compares integer version codes: a server value of 12 against an installed 11 shows the
        // dialog, while 11 against 11 shows nothing.
        if (version.getApp_version_code() > BuildConfig.VERSION_CODE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage(version.getUpdate_message() != null ? version.getUpdate_message()
                            : activity.getString(R.string.update_available))
                    .setCancelable(!version.getIf_force_update())
                    .setPositiveButton(R.string.update_button, (dialog, which) ->
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUpdate_url()))));
            // getButton returns the button only after show(), so the override comes after it.
            AlertDialog dialog = builder.show();
            // AlertDialog's own button handling dismisses the dialog after the click. Setting the
            // button's listener directly replaces that handling, so the dialog is never dismissed.
            if (version.getIf_force_update()) {
                // Forced: the button opens the store and the dialog stays up.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUpdate_url()))));
            }
        }
    }

    public static void handleFailure(Exception exception) {
        // Only logs the message; nothing is shown to the user.
        Log.e("MainActivity", "firebase: " + exception.getMessage());
    }

    public static void handleSuccess(Function1 function, Object value) {
        // Passes value to function unchanged. The function must accept the value's runtime type,
        // because the raw Function1 does no check here.
        function.invoke(value);
    }

    public static void handleSuccessDefault(Function1 function, Object value) {
        // The same pass-through as handleSuccess.
        function.invoke(value);
    }
}
