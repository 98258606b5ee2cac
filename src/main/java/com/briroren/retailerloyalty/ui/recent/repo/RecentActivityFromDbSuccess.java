/*
 * Wraps the activity logs read from the database in the same RecentListModel shape the server
 * returns, and posts it to the LiveData the screen observes.
 */
package com.briroren.retailerloyalty.ui.recent.repo;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of recentActivityFromDB: the stored logs, wrapped as one last page of a response.
 */
public final class RecentActivityFromDbSuccess implements Function1<Object, Unit> {
    public final MutableLiveData liveData;

    public RecentActivityFromDbSuccess(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke(Object value) {
        List logs = (List) value;
        // Both counts are the list size, so an empty list still gives a non-null page whose counts
        // are 0.
        RecentListModel.RecentResponseData data = new RecentListModel.RecentResponseData(logs.size(), logs, null, logs.size());
        // The fixed 200 status and TRUE flag give cached data the same shape as a successful
        // server response.
        liveData.setValue(new RecentListModel(data, 200, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
