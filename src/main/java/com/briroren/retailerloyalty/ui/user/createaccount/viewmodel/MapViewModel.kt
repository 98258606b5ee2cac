/*
 * Tracks the device's position for the map through the platform LocationManager and exposes it as
 * the location LiveData. startLocationUpdates keeps only providers that exist and are enabled,
 * seeds location with the newest last-known fix among them, then subscribes the single listener to
 * each one. stopLocationUpdates, also run from onCleared, removes that listener from every
 * provider at once. sendFakeLocation builds a FakeLocationRequest from a Location and passes it,
 * with the device id, to the repository.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.FakeLocationRequest
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo
import com.briroren.retailerloyalty.util.AppUtils

/**
 * The device's location for the shop's map: the last known fix first, then updates from the GPS
 * and network providers. A mock location is reported to the server.
 */
class MapViewModel(val repo: CreateAccountRepo) : ViewModel() {
    val location = MutableLiveData<Location>()
    private var locationManager: LocationManager? = null
    /**
     * One listener serves every provider, so one removeUpdates call stops them all. It sets value,
     * which LiveData allows only on the main thread, so updates are delivered on the main Looper.
     */
    private val listener = LocationListener { location.value = it }

    /** The caller holds the location permission. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.allProviders.contains(it) && manager.isProviderEnabled(it) }
        // maxByOrNull on time picks the newest fix. For example, GPS at 10000 ms and network at
        // 12000 ms gives the network fix. With no fixes, location keeps its old value.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { location.value = it }
        // Asks for updates every 2000 ms with a 0 m minimum distance. Calling this again
        // re-registers the same listener, which replaces the earlier request for that provider.
        providers.forEach { manager.requestLocationUpdates(it, 2000L, 0f, listener, Looper.getMainLooper()) }
    }

    fun stopLocationUpdates() {
        // Does nothing before startLocationUpdates has run, because locationManager is still null.
        locationManager?.removeUpdates(listener)
    }

    /**
     * Coordinates and accuracy are sent as strings, and the screen field is always CheckInMap.
     */
    fun sendFakeLocation(context: Context, location: Location) = repo.sendFakeLocationRequestToServer(
        context, AppUtils.getDeviceId(context),
        FakeLocationRequest(location.latitude.toString(), location.longitude.toString(), location.accuracy.toString(), location.provider, "CheckInMap")
    )

    override fun onCleared() {
        stopLocationUpdates()
        repo.disposables.clear()
    }
}
