/*
 * Base for the home-section fragments: on attach it takes the host activity as its
 * RefreshListener, and once each view exists it passes the action bar's current title to that
 * listener, then ties the action bar to the navigation controller with homeFragment as the only
 * top-level destination.
 */
package com.briroren.retailerloyalty.ui.main.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.briroren.retailerloyalty.R
import v4.RefreshListener

/**
Base class for the fragments in the home section of the app
 */
abstract class BaseHomeFragment: Hilt_BaseHomeFragment() {

    var refreshListener: RefreshListener? = null

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity does not implement
        // RefreshListener, so every host of these fragments must.
        refreshListener = activity as RefreshListener
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val appCompatActivity = activity as AppCompatActivity
        val supportActionBar: ActionBar? = appCompatActivity.supportActionBar
                val title = supportActionBar?.title.toString()
        val appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment))
        val actionBar = appCompatActivity.supportActionBar
        // Kotlin's toString on a null title or null action bar gives the text "null", so the
        // listener always receives a non-null string.
        val tempTitle = actionBar?.title.toString()
        Log.e("kjfhjkrjkhr", tempTitle)
        refreshListener?.onRefresh(tempTitle)
        // This runs after the title is read, so the listener gets the title as it stood before the
        // navigation setup, which may replace it with the destination's label.
        appCompatActivity.setupActionBarWithNavController(findNavController(), appBarConfiguration)

    }

    /**
     * Calling super here is what lets the AndroidX fragment also call onAttach(Activity) above
     * when the host is an activity, which sets refreshListener.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
