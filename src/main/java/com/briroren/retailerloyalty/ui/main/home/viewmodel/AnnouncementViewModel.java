/*
 * Holds one page of announcements for the home screen, together with the cursor for the page after
 * it. fetchAnnouncements asks HomeRepo for the page at nextCursor and observes the result with a
 * callback that is given the context and this view model. updateAnnouncements replaces the held
 * list with a response's questions, stores that response's next cursor and posts the list to
 * announcementsLiveData. The user id is read from the stored login response once, at construction.
 */
package com.briroren.retailerloyalty.ui.main.home.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;


import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnnouncementViewModel extends ViewModel {
    public final HomeRepo repo;
    public final String TAG = "AnnouncementViewModel";
    /**
     * Cursor for the next request. It starts at -1, which fetchAnnouncements treats as nothing to
     * load, so a fetch made with the initial value shows the toast instead of calling the repo.
     */
    public Integer nextCursor = -1;
    public final ArrayList announcements;
    public final MutableLiveData announcementsLiveData;
    public final int userId;

    public AnnouncementViewModel(HomeRepo homeRepo) {
        this.repo = homeRepo;
        AppPreferences appPreferences = homeRepo.appSharedPreferences;
        SharedPreferences sharedPreferences = (SharedPreferences) ((AppPreferencesImpl) appPreferences).sharedPreferences.getValue();
        // The stored sync timestamp is read but its value is not used.
        sharedPreferences.getString("announcement_sync_timestamp", AppUtils.getCurrentDate());
        this.announcements = new ArrayList<>();
        this.announcementsLiveData = new MutableLiveData();

        LoginResponseModel loginResponse = ((AppPreferencesImpl) appPreferences).getLoginResponse();
        // Requires a stored login response with a user, because both are dereferenced without a
        // null check.
        userId = loginResponse.getUser().getUserId();
    }

    public final void fetchAnnouncements(Context context, LifecycleOwner viewLifecycleOwner) {
        Integer cursor = this.nextCursor;
        // A missing cursor, -1 or 0 means there are no further announcements to load.
        boolean noMoreAnnouncements = cursor == null || cursor == -1 || cursor == 0;

        if (!noMoreAnnouncements) {
            this.repo.getAnnouncement(context, this.nextCursor).observe(viewLifecycleOwner,
                    new androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback(7, context, this));
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.no_more_announcement), 0).show();
        }

    }

    public final void updateAnnouncements(AnnouncementResponse response) {
        ArrayList announcements = this.announcements;
        // Each response replaces the held list rather than appending to it, so the LiveData
        // carries only the latest page.
        announcements.clear();
        List questionList = response.getQuestions();
        if (questionList != null) {
            announcements.addAll(new ArrayList((Collection) questionList));
        }

        Integer next = response.getNext();
        Integer cursor;
        // A null next becomes -1, so the following fetch shows the no-more toast. For example,
        // next 3 makes the following fetch request cursor 3.
        if (next == null) {
            cursor = -1;
        } else {
            cursor = response.getNext();
        }

        this.nextCursor = cursor;
        // postValue allows this to run off the main thread. The same list instance is posted each
        // time.
        this.announcementsLiveData.postValue(announcements);
    }

}
