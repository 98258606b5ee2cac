/*
 * Listener bound to a MainActivity that serves as a lifecycle Observer, a tour-step shown listener
 * and a navigation item listener, passing each event to a static MainActivity handler along with
 * the activity. Only onChanged reads kind; the other two callbacks behave the same for every kind.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.MainActivity;

import showcase.TourSequence;
import showcase.TourStepView;

public final class MainActivityListener implements Observer, TourSequence.OnItemShownListener, NavigationView.OnNavigationItemSelectedListener  {
    public final int kind;
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The handler's boolean is returned as is; it tells NavigationView whether to show the
        // item as selected.
        return MainActivity.handleNavigationItem(activity, item);
    }

    @Override
    public final void onShow(TourStepView event, int value) {
        MainActivity.handleEvent(activity, event, value);
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects an Integer, and kind 3 a CommonResponseModel for its own handler. Every
        // other kind, such as 1, 2 or 7, casts to CommonResponseModel and calls handleResponse. A
        // value of another type throws ClassCastException, while a null passes the cast.
        switch (kind) {
            case 0:
                MainActivity.handleCount(activity, (Integer) value);
                break;
            case 3:
                MainActivity.handleResponseThree(activity, (CommonResponseModel) value);
                break;
            default:
                MainActivity.handleResponse(activity, (CommonResponseModel) value);
                break;
        }
    }
}
