/*
 * Click handler that, for one leaderboard slot, finds the user whose rank matches that slot and
 * shows their photo in a popup over the fragment's activity. The slot picks the rank: 0 looks for
 * rank 1, 1 for rank 2, and any other value for rank 3. The list is scanned in order and the first
 * matching entry wins. Nothing happens if no entry matches or the matching entry has a null photo
 * URL.
 */
package home.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.util.AppUtils;

import java.util.List;

public final class RankClickListener implements android.view.View.OnClickListener {
    /**
     * Set at construction; 0 and 1 map to ranks 1 and 2, and every other value falls through to
     * rank 3.
     */
    public final int rankSlot;
    /**
     * Raw list of leaderboard entries; each element is cast to User_rank during the scan, so an
     * element of any other type throws ClassCastException.
     */
    public final List users;
    /**
     * Supplies the activity for the popup; requireActivity throws IllegalStateException if the
     * fragment is not attached when the click arrives.
     */
    public final LeaderBoardFragment fragment;

    /**
     * The arguments come in the order list, fragment, slot, so callers pass the slot last.
     */
    public RankClickListener(List list, LeaderBoardFragment leaderBoardFragment, int i) {
        this.rankSlot = i;
        this.users = list;
        this.fragment = leaderBoardFragment;
    }

    // Opens the photo of the user ranked first, second or third, depending on the slot
    @Override
    public final void onClick(View view) {
        int i = this.rankSlot;
        LeaderBoardFragment leaderBoardFragment = this.fragment;
        List list = this.users;
        // Example: slot 1 with entries ranked [3, 2, 2] shows the photo of the second element, the
        // first entry with rank 2.
        switch (i) {
            case 0:
                // Kotlin null checks that fail with an exception if the captured list or fragment
                // is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$tList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderBoardFragment, "this$0");
                Object obj = null;
                for (Object next : list) {
                    Integer rank = ((User_rank) next).getRank();
                    boolean z = false;
                    // A null rank never matches, so unranked entries are skipped.
                    if (rank != null && rank.intValue() == 1) {
                        z = true;
                    }
                    if (z) {
                        obj = next;
                        break;
                    }
                }
                // obj is still null when the loop finds no match, including when the list is
                // empty.
                User_rank user_rank = (User_rank) obj;
                if (user_rank != null) {
                    String photoUrl = user_rank.getPhotoUrl();
                    // A matched user without a photo URL is ignored and no popup appears.
                    if (photoUrl != null) {
                        FragmentActivity requireActivity = leaderBoardFragment.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        AppUtils.showImagePopup(requireActivity, photoUrl);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$tList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderBoardFragment, "this$0");
                Object obj2 = null;
                for (Object next2 : list) {
                    Integer rank2 = ((User_rank) next2).getRank();
                    boolean z2 = false;
                    if (rank2 != null && rank2.intValue() == 2) {
                        z2 = true;
                    }
                    if (z2) {
                        obj2 = next2;
                        break;
                    }
                }
                User_rank user_rank2 = (User_rank) obj2;
                if (user_rank2 != null) {
                    String photoUrl2 = user_rank2.getPhotoUrl();
                    if (photoUrl2 != null) {
                        FragmentActivity requireActivity2 = leaderBoardFragment.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        AppUtils.showImagePopup(requireActivity2, photoUrl2);
                        return;
                    }
                    return;
                }
                return;
            // Any slot other than 0 or 1, including negative values, searches for rank 3.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$tList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderBoardFragment, "this$0");
                Object obj3 = null;
                for (Object next3 : list) {
                    Integer rank3 = ((User_rank) next3).getRank();
                    boolean z3 = false;
                    if (rank3 != null && rank3.intValue() == 3) {
                        z3 = true;
                    }
                    if (z3) {
                        obj3 = next3;
                        break;
                    }
                }
                User_rank user_rank3 = (User_rank) obj3;
                if (user_rank3 != null) {
                    String photoUrl3 = user_rank3.getPhotoUrl();
                    if (photoUrl3 != null) {
                        FragmentActivity requireActivity3 = leaderBoardFragment.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                        AppUtils.showImagePopup(requireActivity3, photoUrl3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
