/*
 * Adapts two callback interfaces to static handlers on CheckInMapActivity. Each value a LiveData
 * emits goes on as a Location, and each tap on the GoogleMap goes on with its LatLng.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.location.Location;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class CheckInMapListener implements Observer, GoogleMap.OnMapClickListener {
    public final CheckInMapActivity activity;

    public CheckInMapListener(CheckInMapActivity checkInMapActivity) {
        this.activity = checkInMapActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast requires that the observed LiveData emits only Location values or null; any
        // other type throws ClassCastException here.
        CheckInMapActivity.onLocation(this.activity, (Location) obj);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        CheckInMapActivity.onMapTapped(this.activity, latLng);
    }
}
