/*
 * Finds the home tab's views once in an already inflated tree and keeps them in public final
 * fields. Callers then reach the profile, coin counter, rank podium, achievements strip and
 * announcement carousel without searching again. The only way to build one is bind, which passes
 * the tree's top view to the private constructor. Nothing here inflates, attaches or configures a
 * view.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.briroren.retailerloyalty.R;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Views of the home tab (layout home_fragment): profile and coins, the rank podium with its
 * district/state toggle, the achievements strip and the announcement slider.
 */
public final class HomeFragmentBinding {
    public final ScrollView root;
    public final LinearLayout contentLayout;
    public final ConstraintLayout constrainTwo;
    public final LinearLayout llone;
    public final LinearLayout lltwo;
    public final LinearLayout llthree;
    public final LinearLayout llCoinContainer;
    public final ImageView imgCoin;
    /**
     * Plain View with no narrower type, so callers get only View methods on it.
     */
    public final View bounceView;
    public final TextView tvPoint;
    public final TextView tvName;
    public final TextView tvShopName;
    public final TextView tvAddress;
    public final ProgressBar progressBarUser;
    public final TextView tvPerformanceTitle;
    /**
     * District/state toggle of the rank podium, from a third-party segmented-button library.
     */
    public final SegmentedButtonGroup dynamicDrawableGroup;
    public final ProgressBar progressBarLeader;
    /**
     * Podium images for first, second and third place, paired by position with tvPointFirst,
     * tvPointSecond and tvPointThird.
     */
    public final ImageView image1ST;
    public final ImageView image2nd;
    public final ImageView image3nd;
    public final TextView tvPointFirst;
    public final TextView tvPointSecond;
    public final TextView tvPointThird;
    public final TextView rankText;
    public final TextView tvLeadertitle;
    public final ProgressBar achievementProgress;
    public final ImageView imgLeftScroll;
    public final ImageView imgRightScroll;
    public final RecyclerView achievedRecycle;
    public final ProgressBar progressBarAnnouncement;
    /**
     * Announcement carousel; customIndicator is held separately and nothing in this class links
     * the two.
     */
    public final ImageCarousel slider;
    public final CircleIndicator2 customIndicator;

    /**
     * Casts view to ScrollView, so it must be the layout's top view, and fills every field with
     * findViewById in declaration order. findViewById searches view and its descendants and
     * returns null for an id it does not find. That null is stored unchecked, so any field can be
     * null if home_fragment lacks its id.
     */
    private HomeFragmentBinding(View view) {
        root = (ScrollView) view;
        contentLayout = view.findViewById(R.id.contentLayout);
        constrainTwo = view.findViewById(R.id.constrainTwo);
        llone = view.findViewById(R.id.llone);
        lltwo = view.findViewById(R.id.lltwo);
        llthree = view.findViewById(R.id.llthree);
        llCoinContainer = view.findViewById(R.id.llCoinContainer);
        imgCoin = view.findViewById(R.id.imgCoin);
        bounceView = view.findViewById(R.id.bounceView);
        tvPoint = view.findViewById(R.id.tvPoint);
        tvName = view.findViewById(R.id.tvName);
        tvShopName = view.findViewById(R.id.tvShopName);
        tvAddress = view.findViewById(R.id.tvAddress);
        progressBarUser = view.findViewById(R.id.progressBarUser);
        tvPerformanceTitle = view.findViewById(R.id.tvPerformanceTitle);
        dynamicDrawableGroup = view.findViewById(R.id.dynamicDrawableGroup);
        progressBarLeader = view.findViewById(R.id.progressBarLeader);
        image1ST = view.findViewById(R.id.image1ST);
        image2nd = view.findViewById(R.id.image2nd);
        image3nd = view.findViewById(R.id.image3nd);
        tvPointFirst = view.findViewById(R.id.tvPointFirst);
        tvPointSecond = view.findViewById(R.id.tvPointSecond);
        tvPointThird = view.findViewById(R.id.tvPointThird);
        rankText = view.findViewById(R.id.rankText);
        tvLeadertitle = view.findViewById(R.id.tvLeadertitle);
        achievementProgress = view.findViewById(R.id.achievementProgress);
        imgLeftScroll = view.findViewById(R.id.imgLeftScroll);
        imgRightScroll = view.findViewById(R.id.imgRightScroll);
        achievedRecycle = view.findViewById(R.id.achievedRecycle);
        progressBarAnnouncement = view.findViewById(R.id.progressBarAnnouncement);
        slider = view.findViewById(R.id.slider);
        customIndicator = view.findViewById(R.id.customIndicator);
    }

    /**
     * Only entry point, since the constructor is private. Calling it twice on the same tree gives
     * two bindings that hold the same view objects.
     */
    public static HomeFragmentBinding bind(View view) {
        return new HomeFragmentBinding(view);
    }
}
