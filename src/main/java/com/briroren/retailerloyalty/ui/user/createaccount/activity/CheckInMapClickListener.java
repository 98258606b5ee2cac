/*
 * Routes view clicks to one of five static handlers on CheckInMapActivity. The integer fixed at
 * construction chooses the handler, so one class can serve several buttons without an anonymous
 * class for each.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.view.View;

public final class CheckInMapClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int index;
    public final CheckInMapActivity activity;

    public CheckInMapClickListener(CheckInMapActivity checkInMapActivity, int i) {
        this.index = i;
        this.activity = checkInMapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CheckInMapActivity.onConfirmClick(this.activity, view);
                return;
            case 1:
                CheckInMapActivity.onMyLocationClick(this.activity, view);
                return;
            case 2:
                CheckInMapActivity.onLocationSettingsClick(this.activity, view);
                return;
            case 3:
                CheckInMapActivity.onMapTypeClick(this.activity, view);
                return;
            // Any index outside 0 to 3, including negatives, lands here. For example, index 4 and
            // index -1 both call onCoordinatesClick.
            default:
                CheckInMapActivity.onCoordinatesClick(this.activity, view);
                return;
        }
    }
}
