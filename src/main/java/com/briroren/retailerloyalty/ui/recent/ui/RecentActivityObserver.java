/*
 * Reacts to LiveData updates for the recent activity screen, with the int passed at construction
 * choosing how each value is handled. For type 0 it turns the logs of a RecentListModel into
 * month-labelled RecentActivityModel entries held in the view model's shared list. It then
 * republishes that list through the view model's LiveData and stores the next page number. A null
 * or unsuccessful response shows the no_more_activity dialog instead. Any other type passes the
 * response, with the activity and view model, to RecentViewModel.handleRecentLogsResponse.
 */
package com.briroren.retailerloyalty.ui.recent.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;
import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel;
import com.briroren.retailerloyalty.util.AppUtils;

import app.ui.common.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentActivityObserver implements Observer {
    public final RecentActivity activity;
    public final RecentViewModel viewModel;
    /**
     * Selects the switch branch in onChanged; 0 is the only value given its own handling here.
     */
    public final int type;

    public RecentActivityObserver(RecentActivity recentActivity, RecentViewModel recentViewModel, int i) {
        this.type = i;
        this.activity = recentActivity;
        this.viewModel = recentViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        RecentViewModel viewModel = this.viewModel;
        RecentActivity activity = this.activity;
        // Type 0 fills the month list from the response; other types are handled by the view model.
        switch (type) {
            case 0:
                RecentListModel dataModel = (RecentListModel) obj;
                int i = RecentActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_run");
                // A null value means no response object at all. The dialog is shown, but unlike
                // the failure branch below, the progress dialog is left as it is.
                if (dataModel == null) {
                    SimpleDateFormat simpleDateFormat = DateUtils.dateFormat;
                    RecentActivity context1 = activity;
                    String message = context1.getString(R.string.no_more_activity);
                    Intrinsics.checkNotNullExpressionValue(message, "this@RecentActivity.getS\u2026.string.no_more_activity)");
                    AppUtils.showConfirmDialog(context1, message, NoActivityDialogDismiss.INSTANCE);
                } else if (Intrinsics.areEqual(dataModel.getSuccess(), Boolean.TRUE)) {
                    RecentListModel.RecentResponseData recentResponseData = dataModel.getResponseData();
                    if (recentResponseData != null) {
                        List logs = recentResponseData.getLogs();
                        // This list is owned by the view model and reused on every update, not
                        // copied.
                        ArrayList recentActivityMonthModelList = viewModel.recentActivityMonthModelList;
                        if (logs != null) {
                            // Clearing first makes each response replace the shown entries rather
                            // than append to them. For example, 10 old entries followed by a page
                            // of 4 logs leaves exactly 4.
                            recentActivityMonthModelList.clear();
                            if (logs.isEmpty()) {
                                // An empty page still republishes the now-cleared list, so
                                // observers see the screen emptied.
                                viewModel.recentActivityMonthModelLiveData.setValue(recentActivityMonthModelList);
                            } else {
                                List logs1 = logs;
                                Iterator it = logs1.iterator();
                                while (it.hasNext()) {
                                    RecentListModel.RecentResponseData.RecentLog recentLog = (RecentListModel.RecentResponseData.RecentLog) it.next();
                                    // The month number and the month-year label both come from the
                                    // same createdAt value of the log.
                                    int monthNumber = AppUtils.getMonthNumber(recentLog.getCreatedAt());
                                    String sb = AppUtils.formatMonthYear(recentLog.getCreatedAt());
                                    recentActivityMonthModelList.add(new RecentActivityModel(monthNumber, sb, recentLog));
                                }
                                // The same list instance is set again, so observers receive the
                                // reference the view model keeps mutating.
                                viewModel.recentActivityMonthModelLiveData.setValue(recentActivityMonthModelList);
                                Integer size = recentActivityMonthModelList.size();
                                Integer next = viewModel.nextPage;
                                Log.e("jhdhfjghdjkgfh", "one api " + size + " " + next);
                            }
                        }
                        // A missing next page is stored as -1. Passed back as the page,
                        // recentActivityFromServer turns -1 into null. This update runs even when
                        // logs is null and the list was left untouched.
                        Integer next = recentResponseData.getNext() == null ? Integer.valueOf(-1) : recentResponseData.getNext();
                        viewModel.nextPage = next;
                        Integer size = recentActivityMonthModelList != null ? Integer.valueOf(recentActivityMonthModelList.size()) : null;
                        Log.e("jhdhfjghdjkgfh", "two  next " + size + " " + next);
                    }
                } else {
                    RecentActivity context1 = activity;
                    String message = context1.getString(R.string.no_more_activity);
                    Intrinsics.checkNotNullExpressionValue(message, "this@RecentActivity.getS\u2026.string.no_more_activity)");
                    AppUtils.showConfirmDialog(context1, message, FailedActivityDialogDismiss.INSTANCE);
                    activity.cancelProgressDialog();
                }
                break;
            default:
                // Every non-zero type delegates; the value is cast to RecentListModel without a
                // check.
                RecentViewModel.handleRecentLogsResponse(activity, viewModel, (RecentListModel) obj);
                break;
        }
    }
}
