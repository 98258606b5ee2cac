/*
 * Lets the user pick the shop's coordinates on a Google map. Device fixes from MapViewModel's
 * location LiveData and taps on the map both land in chosen and accuracy, and showChosen redraws
 * the coordinate line, the marker and the camera. A tap pins the point, so later fixes are ignored
 * until My location is pressed. Location updates run only between onResume and onPause, and
 * Confirm ends the activity with the chosen point as string extras.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.MapViewModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The shop's location: the device's position, or a point tapped on the map. Confirming returns
 * "lat", "long" and "accuracy" to the caller. A mock location is refused and reported.
 */
public final class CheckInMapActivity extends Hilt_CheckInMapActivity {
    public MapViewModel viewModel;
    public TextView tvLatLong;
    public GoogleMap map;
    public Marker marker;
    public LatLng chosen;
    public String accuracy;
    /**
     * A map tap sets this and My location clears it. While it is set, real fixes no longer move
     * the chosen point.
     */
    private boolean pointTapped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_map);
        setTitle(R.string.signup_map_title);
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        tvLatLong = findViewById(R.id.tv_lat_long);
        findViewById(R.id.btn_confirm_location).setOnClickListener(new CheckInMapClickListener(this, 0));
        findViewById(R.id.btn_current_location).setOnClickListener(new CheckInMapClickListener(this, 1));
        findViewById(R.id.btn_location_settings).setOnClickListener(new CheckInMapClickListener(this, 2));
        findViewById(R.id.btn_map_type).setOnClickListener(new CheckInMapClickListener(this, 3));
        tvLatLong.setOnClickListener(new CheckInMapClickListener(this, 4));
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the map fragment immediately, before getMapAsync is called on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitNow();
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMapClickListener(new CheckInMapListener(this));
            // A fix may arrive before the map is ready, so calling showChosen here draws the point
            // already chosen.
            showChosen();
        });
        viewModel.getLocation().observe(this, new CheckInMapListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates start only when no GPS-disabled dialog was shown and fine location is granted.
        // Otherwise the screen waits, and the next resume, for example after returning from
        // settings, tries again.
        if (!AppUtils.showGpsDisabledDialogIfNeeded(this)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.startLocationUpdates(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This stop pairs with the start in onResume, so no updates run while the screen is
        // hidden.
        viewModel.stopLocationUpdates();
    }

    /** The device's position: taken unless it comes from a mock provider. */
    public static void onLocation(CheckInMapActivity activity, Location location) {
        // isMock exists from API 31, and older versions use isFromMockProvider.
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        if (mock) {
            Toast.makeText(activity, R.string.signup_mock_location, Toast.LENGTH_LONG).show();
            // A mock fix never becomes the chosen point, even when no point was tapped.
            activity.viewModel.sendFakeLocation(activity, location);
            return;
        }
        if (activity.pointTapped) {
            return;
        }
        activity.chosen = new LatLng(location.getLatitude(), location.getLongitude());
        // Accuracy is the fix's reported radius as text; for example, 12.5f becomes "12.5".
        activity.accuracy = String.valueOf(location.getAccuracy());
        activity.showChosen();
    }

    /** A point tapped on the map. */
    public static void onMapTapped(CheckInMapActivity activity, LatLng latLng) {
        activity.pointTapped = true;
        activity.chosen = latLng;
        // A tapped point has no accuracy, so the "accuracy" extra is null for it.
        activity.accuracy = null;
        activity.showChosen();
    }

    /** Confirm. */
    public static void onConfirmClick(CheckInMapActivity activity, View view) {
        // With no fix and no tap yet, there is nothing to return.
        if (activity.chosen == null) {
            Toast.makeText(activity, R.string.signup_finding_location, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // Coordinates go out as strings, for example 12.9716 becomes "12.9716", and
        // CreateAccountInfoActivity reads them back with getStringExtra.
        data.putExtra("lat", String.valueOf(activity.chosen.latitude));
        data.putExtra("long", String.valueOf(activity.chosen.longitude));
        data.putExtra("accuracy", activity.accuracy);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    /** My location: back to the device's position. */
    public static void onMyLocationClick(CheckInMapActivity activity, View view) {
        activity.pointTapped = false;
        // Stopping and then starting restarts the updates, so a fresh fix replaces the tapped
        // point.
        activity.viewModel.stopLocationUpdates();
        activity.viewModel.startLocationUpdates(activity);
    }

    /** Location settings. */
    public static void onLocationSettingsClick(CheckInMapActivity activity, View view) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Map type: normal or satellite. */
    public static void onMapTypeClick(CheckInMapActivity activity, View view) {
        if (activity.map != null) {
            // Normal switches to hybrid, and any other type switches back to normal.
            activity.map.setMapType(activity.map.getMapType() == GoogleMap.MAP_TYPE_NORMAL
                    ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /** The coordinates line centres the map on the chosen point. */
    public static void onCoordinatesClick(CheckInMapActivity activity, View view) {
        if (activity.map != null && activity.chosen != null) {
            activity.map.animateCamera(CameraUpdateFactory.newLatLng(activity.chosen));
        }
    }

    /**
     * Does nothing until a point exists. The text always updates, but the marker and camera update
     * only once the map has loaded. The marker is added once and moved after that, and the camera
     * moves to zoom 17.
     */
    void showChosen() {
        if (chosen == null) {
            return;
        }
        tvLatLong.setText(getString(R.string.signup_location_value, String.valueOf(chosen.latitude), String.valueOf(chosen.longitude)));
        if (map != null) {
            if (marker == null) {
                marker = map.addMarker(new MarkerOptions().position(chosen));
            } else {
                marker.setPosition(chosen);
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(chosen, 17f));
        }
    }
}
