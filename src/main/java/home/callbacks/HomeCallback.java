/*
 * Routes LiveData values and a segmented-button choice into the home fragment's views and fields.
 * Each instance is built with a type that sends every onChanged value to one handler. Type 0 shows
 * an offer dialog, 1 stores a default announcement image, 2 shows the user's points, 3 fills the
 * announcement carousel, 4 sets the achievements adapter, and any other value renders the
 * leaderboard list. Handlers cast the value unchecked to the type they expect and write into the
 * fragment's binding, so the fragment's view must exist when they run. Case 3 falls back to the
 * image stored by case 1, so it depends on that value having arrived first.
 */
package home.callbacks;

import android.view.View;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.OfferDialog;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.main.home.model.OfferModel;
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse;
import com.briroren.retailerloyalty.util.AppUtils;

import achievement.adapter.EventsAdapter;


import binding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public final class HomeCallback implements Observer, SegmentedButtonGroup.OnClickedButtonListener {
    // Selects which response this observer handles.
    public final int type;
    public final HomeFragment fragment;

    /**
     * type is fixed per instance, so a separate instance must be registered for each source with
     * its matching type.
     */
    public HomeCallback(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClickedButton(int position) {
        HomeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Position 0 selects district, and any other position, not only 1, selects state.
        if (position == 0) {
            fragment.fetchLeaderboard("district");
            // The chosen type is stored under "leadertype" with apply, which updates the in-memory
            // preferences at once and writes to disk in the background. This happens before the
            // title is built below.
            SharedPreferences.Editor editor = ((SharedPreferences) ((AppPreferencesImpl) fragment.getViewModel().repo.appSharedPreferences).sharedPreferences.getValue()).edit();
            editor.putString("leadertype", "district");
            editor.apply();
            HomeFragmentBinding binding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            // Only the district branch asks contentLayout to lay out again; the state branch skips
            // this step.
            binding.contentLayout.requestLayout();
            HomeFragmentBinding binding1 = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding1);
            // The title appends getLeaderType to a fixed prefix. For example, a value of district
            // gives "Top performer in your district".
            String title = "Top performer in your ".concat(fragment.getViewModel().getLeaderType());
            binding1.tvPerformanceTitle.setText(title);
        } else {
            fragment.fetchLeaderboard("state");
            SharedPreferences.Editor editor = ((SharedPreferences) ((AppPreferencesImpl) fragment.getViewModel().repo.appSharedPreferences).sharedPreferences.getValue()).edit();
            editor.putString("leadertype", "state");
            editor.apply();
            HomeFragmentBinding binding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            String title = "Top performer in your ".concat(fragment.getViewModel().getLeaderType());
            binding.tvPerformanceTitle.setText(title);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        EventsAdapter eventsAdapter = null;
        List announcementQuestions = null;
        HomeFragment fragment = this.fragment;
        switch (type) {
        case 0: {
            CommonResponseModel response = (CommonResponseModel) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // An offer dialog appears only when the response succeeded, the offer is present, its
            // active flag is exactly TRUE (null counts as inactive) and its image URL is
            // non-empty.
            if (response.getSuccess()) {
                OfferModel offer = (OfferModel) response.getResponseData();
                if (offer != null ? kotlin.jvm.internal.Intrinsics.areEqual(offer.getActive(), Boolean.TRUE) : false) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    Parcelable parcelable = response.getResponseData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(parcelable);
                    String imageUrl = ((OfferModel) parcelable).getImg_url();
                    if (imageUrl != null && imageUrl.length() != 0) {
                        Parcelable offerData = response.getResponseData();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(offerData);
                        String dialogImageUrl = ((OfferModel) offerData).getImg_url();
                        OfferModel currentOffer = (OfferModel) response.getResponseData();
                        String offerId;
                        // A missing offer or missing offer ID is passed to the dialog as an empty
                        // string.
                        if (currentOffer == null || (offerId = currentOffer.getId()) == null) {
                            offerId = "";
                        }
                        OfferDialog offerDialog = new OfferDialog(dialogImageUrl, "Home", offerId);
                        // If getFragmentManager returns null, for instance when the fragment is
                        // not attached, no dialog is shown. The fragment becomes the dialog's
                        // click listener right after show.
                        if (fragmentManager != null) {
                            offerDialog.show(fragmentManager, "");
                            offerDialog.clickListener = fragment;
                        }
                    }
                }
            }
            break;
        }
        case 1: {
            PassbookImageResponse passbookImageResponse = (PassbookImageResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            try {
                // The default image is kept in fragment.district, which case 3 uses as its
                // fallback banner. A failure here is only logged and leaves the previous value in
                // place.
                fragment.district = passbookImageResponse.getAnnouncement_default_image();
            } catch (Exception e) {
                Log.e("HomeFragemnt", "onViewCreated: " + e.getLocalizedMessage());
            }
            break;
        }
        case 2: {
            UserPointResponse userPointResponse = (UserPointResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null response or a null point value leaves the points text unchanged.
            if (userPointResponse != null) {
                Number point = userPointResponse.getPoint();
                if (point != null) {
                    // intValue drops any fraction before formatting; for example, 1234.9 becomes
                    // 1234.
                    int points = point.intValue();
                    Object[] args = new Object[1];
                    args[0] = AppUtils.formatCurrency(points);
                    String pointsText = fragment.getString(R.string.coin_points, args);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pointsText, "this.getString(R.string.\u2026matAmount(it.toDouble()))");
                    HomeFragmentBinding homeFragmentBinding = fragment.getBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(homeFragmentBinding);
                    // Bold covers everything except the last five characters of the formatted
                    // text. For a 12-character string, the first seven characters are bold and the
                    // last five stay plain.
                    int boldEnd = pointsText.length() - 5;
                    SpannableString pointsSpannable = new SpannableString(pointsText);
                    pointsSpannable.setSpan(new StyleSpan(1), 0, boldEnd, 33);
                    homeFragmentBinding.tvPoint.setText(pointsSpannable);
                }
            }
            break;
        }
        case 3: {
            CommonResponseModel commonResponseModel = (CommonResponseModel) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            // leaderItems is the fragment's own list, reused and mutated across responses.
            ArrayList leaderItems = fragment.leaderItems;
            try {
                if (commonResponseModel != null && commonResponseModel.getSuccess()) {
                    // Items are cleared only on a successful response. A null or failed response
                    // keeps the earlier banners, which the branch below then shows again.
                    leaderItems.clear();
                    AnnouncementResponse announcementResponse = (AnnouncementResponse) commonResponseModel.getResponseData();
                    if (announcementResponse != null) {
                        announcementQuestions = announcementResponse.getQuestions();
                    }
                    if (announcementQuestions != null && !announcementQuestions.isEmpty()) {
                        for (Object next : announcementQuestions) {
                            Questions questions = (Questions) next;
                            String headerImageUrl = questions.getHeaderImgUrl();
                            // Questions without a header image URL are skipped, so the carousel
                            // can end up empty even when questions exist.
                            if (headerImageUrl != null) {
                                leaderItems.add(new CarouselItem(headerImageUrl, questions.getName()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while reading the response is only logged; the progress bar and slider
                // steps below still run.
                Log.e("Exception", "onViewCreated: " + e.getLocalizedMessage());
            }
            HomeFragmentBinding progressBinding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressBinding);
            // The announcement progress bar is hidden on every path through this case.
            progressBinding.progressBarAnnouncement.setVisibility(View.GONE);
            if (leaderItems != null && !leaderItems.isEmpty()) {
                HomeFragmentBinding sliderBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(sliderBinding);
                // Both branches give the slider the fragment's leaderItems list and attach
                // customIndicator to it.
                sliderBinding.slider.setData(leaderItems);
                HomeFragmentBinding indicatorTarget = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(indicatorTarget);
                HomeFragmentBinding indicatorSource = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(indicatorSource);
                CircleIndicator2 customIndicator = indicatorSource.customIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customIndicator, "binding.customIndicator");
                indicatorTarget.slider.setIndicator(customIndicator);
            } else {
                // Fallback: the list is replaced by a single banner from fragment.district
                // captioned "No image". If case 1 has not stored an image yet, the slider receives
                // an empty list.
                leaderItems.clear();
                String defaultImage = fragment.district;
                if (defaultImage != null) {
                    leaderItems.add(new CarouselItem(defaultImage, "No image"));
                }
                HomeFragmentBinding sliderBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(sliderBinding);
                sliderBinding.slider.setData(leaderItems);
                HomeFragmentBinding indicatorTarget = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(indicatorTarget);
                HomeFragmentBinding indicatorSource = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(indicatorSource);
                CircleIndicator2 customIndicator = indicatorSource.customIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customIndicator, "binding.customIndicator");
                indicatorTarget.slider.setIndicator(customIndicator);
            }
            HomeFragmentBinding homeFragmentBinding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(homeFragmentBinding);
            // A new click listener is created and set on the slider for every response, so banner
            // taps keep working after each reload.
            HomeItemClickListener homeItemClickListener = new HomeItemClickListener(fragment);
            homeFragmentBinding.slider.setOnItemClickListener(homeItemClickListener);
            break;
        }
        case 4: {
            CommonResponseModel achievementModel = (CommonResponseModel) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            try {
                AchievementResponse achievementResponse = (AchievementResponse) achievementModel.getResponseData();
                if (achievementResponse != null) {
                    List events = achievementResponse.getEvents();
                    if (events != null) {
                        // A missing response body or a missing events list leaves the adapter
                        // null.
                        eventsAdapter = new EventsAdapter(events, 3);
                    }
                }
                // fragment.leaderAdapter is overwritten even with null, and setting a null adapter
                // removes any adapter from achievedRecycle.
                fragment.leaderAdapter = eventsAdapter;
                HomeFragmentBinding homeFragmentBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeFragmentBinding);
                homeFragmentBinding.achievedRecycle.setAdapter(fragment.leaderAdapter);
                EventsAdapter leaderAdapter = fragment.leaderAdapter;
                if (leaderAdapter != null) {
                    // The fragment is handed to the adapter through its extra field only after the
                    // adapter has been set on the list.
                    leaderAdapter.extra = fragment;
                }
                HomeFragmentBinding progressBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressBinding);
                progressBinding.achievementProgress.setVisibility(View.GONE);
            } catch (Exception e) {
                // On any failure, including a failed cast of the response data, the achievement
                // progress bar is still hidden and the error is logged.
                HomeFragmentBinding progressBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressBinding);
                progressBinding.achievementProgress.setVisibility(View.GONE);
                Log.e("ERROR", String.valueOf(e.getLocalizedMessage()));
            }
            break;
        }
        default: {
            List list = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            try {
                // A null list fails this check. The exception is caught below, so the leaderboard,
                // profile and rank updates are all skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                fragment.showLeaderboard(list);
                fragment.showProfile(((AppPreferencesImpl) fragment.getViewModel().repo.appSharedPreferences).getProfile());
                HomeFragmentBinding rankBinding = fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNull(rankBinding);
                TextView textView = rankBinding.rankText;
                Iterable iterable = (Iterable) list;
                // Only entries whose userType is "current" are kept, and the rank shown is that of
                // the first such entry. For example, one current entry at rank 7 gives "Your pride
                // rank - 7".
                Collection currentLeaders = new ArrayList();
                for (Object next : iterable) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((DashBoardLeader) next).getUserType(), "current")) {
                        currentLeaders.add(next);
                    }
                }
                // If no entry is current, first throws, and the catch leaves the rank text as it
                // was.
                textView.setText("Your pride rank - " + ((DashBoardLeader) kotlin.collections.CollectionsKt.first((List) currentLeaders)).getRank());
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getLocalizedMessage()));
            }
            // The leaderboard progress bar is hidden after the try block, whether or not rendering
            // succeeded.
            HomeFragmentBinding progressBinding = fragment.getBinding();
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressBinding);
            progressBinding.progressBarLeader.setVisibility(View.GONE);
            break;
        }
        }
    }
}
