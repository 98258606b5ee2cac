/*
 * Inflates the screen from its view binding and shows both a non-cancelable progress dialog and
 * the inline progress bar. Two observers go on the view model's LiveData before any data is
 * requested. The first page comes from RecentActivityRepo through RecentActivityObserver: from the
 * server when AppUtils.isOnline is true at creation, and from the database otherwise. Later pages
 * are driven by PaginationScrollListener.
 */
package com.briroren.retailerloyalty.ui.recent.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel;
import com.briroren.retailerloyalty.util.AppUtils;

import achievement.adapter.EventsAdapter;
import app.dispatch.DispatchCallback;
import app.ui.InjectableActivity;
import app.ui.base.PaginationScrollListener;
import binding.RecentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's activity log, newest first, under a header per month. Opened from the drawer and from
 * a push of activity_id 5. Online it reads the first page from the server and further pages as
 * the list is scrolled to its end; offline it shows the stored logs.
 */
public final class RecentActivity extends InjectableActivity {
    public static int $r8$clinit;

    public RecentBinding binding;
    public EventsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public boolean hasLogs;
    /**
     * Built on first use, so the ViewModelProvider lookup waits until onCreate. The provider hands
     * back the same view model across configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RecentViewModel.class));

    /**
     * Scroll state read by the paging listener: armed by a drag, counts of the last scroll, and
     * whether another page may be asked for.
     */
    public boolean isScrolling;
    public Integer currentItems;
    public Integer totalItems;
    public Integer scrollOutItems;
    public boolean hasMore;

    private Dialog progressDialog;

    public RecentActivity() {
        super(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecentBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.root);
        AppUtils.setupToolbar(this, binding.toolbar);
        showProgressDialog(this);
        binding.progressBar.setVisibility(View.VISIBLE);

        RecentViewModel model = (RecentViewModel) viewModel.getValue();
        model.recentActivityMonthModelLiveData.observe(this, new DispatchCallback(this, 28));
        // A list arrived, so scrolling to its end may ask for the next page.
        model.recentActivityMonthModelLiveData.observe(this, logs -> hasMore = true);
        // The source is chosen once, when the screen is created.
        if (AppUtils.isOnline(this)) {
            model.getRecentActivityRepo().recentActivityFromServer(-1).observe(this, new RecentActivityObserver(this, model, 0));
        } else {
            model.getRecentActivityRepo().recentActivityFromDB().observe(this, new RecentActivityObserver(this, model, 0));
        }

        binding.recentList.addOnScrollListener(new PaginationScrollListener(this, model, 3));
    }

    public void showProgressDialog(android.content.Context context) {
        // The dialog is built only on the first call and reused after that. Because it cannot be
        // cancelled, it closes only through cancelProgressDialog.
        if (progressDialog == null) {
            progressDialog = new Dialog(context);
            progressDialog.setContentView(new ProgressBar(context));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void cancelProgressDialog() {
        // Before any showProgressDialog call the field is null and nothing happens. Dismissing a
        // dialog that is not showing has no effect.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
