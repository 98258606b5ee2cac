/*
 * Value object pairing a month number, a header label and one RecentLog, with equals, hashCode and
 * toString defined over those three fields, so two instances holding equal values compare equal.
 */
package com.briroren.retailerloyalty.ui.recent.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecentActivityModel {
    public final int month;
    public final String headerMonth;
    public final RecentListModel.RecentResponseData.RecentLog activityLog;

    public RecentActivityModel(int runningMonth, String headerMonth, RecentListModel.RecentResponseData.RecentLog activityLog) {
        this.month = runningMonth;
        this.headerMonth = headerMonth;
        this.activityLog = activityLog;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((month * 31) + headerHash) * 31 + logHash; for month 3 that is
        // (93 + headerHash) * 31 + logHash, with int overflow wrapping silently.
        int result = month * 31;
        int withHeader = (result + headerMonth.hashCode()) * 31;
        return activityLog.hashCode() + withHeader;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentActivityModel)) {
            return false;
        }
        RecentActivityModel model = (RecentActivityModel) o;
        int otherMonth = model.month;
        if (month != otherMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(headerMonth, model.headerMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(activityLog, model.activityLog)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "RecentActivityModel(month=" + month + ", headerMonth=" + headerMonth + ", activityLog=" + activityLog + ")";
    }
}
