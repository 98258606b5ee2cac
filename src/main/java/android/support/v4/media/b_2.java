/*
 * Rebuilds objects from a Parcel for about thirty types through one creator class, with the int
 * chosen at construction deciding both which type createFromParcel builds and which array type
 * newArray returns. Media, activity-result and parcel-wrapper types are handed to their own
 * creators, while the app's model types are read here field by field. Those reads follow a fixed
 * encoding: a nullable value is a marker int where 0 means null and anything else is followed by
 * the value, and a boolean is an int where nonzero means true. Lists are a count followed by that
 * many elements, each read through a_2.b with that element type's creator. One model's creator may
 * call another's, as when a response reads a nested rank or contact object inline.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.briroren.retailerloyalty.common.NewEmptyParcelable;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel;
import com.briroren.retailerloyalty.network.refreshToken.ResponseData;
import com.briroren.retailerloyalty.ui.VersionResponse;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseData;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.Dash_Achive_Events;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.Current_user_rank;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import java.util.ArrayList;

// One creator shared by many Parcelable types; the constructor argument selects the type.
public final class b_2 implements Parcelable.Creator {
    /**
     * Selector read by both methods; 0 through 28 have their own cases and any other value,
     * negatives included, falls to the default leaderboard response type.
     */
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A Parcel has no field names, so every case must read the same values in the same order
        // the writer wrote them; one read too many or too few shifts every later value.
        int i = this.a;
        // Shared loop counter for the list cases; only one case runs per call, so starting at 0 is
        // enough.
        int index = 0;
        switch (i) {
            case 0:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 1:
                Parcelable input = MediaDescription.CREATOR.createFromParcel(parcel);
                // A null platform description stays null instead of being converted.
                if (input != null) {
                    return MediaDescriptionCompat.fromMediaDescription(input);
                }
                return null;
            case 2:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 3:
                // Reads the int first, then the float; swapping them would misread both.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 5:
                return MediaSessionCompat.ResultReceiverWrapper.CREATOR.createFromParcel(parcel);
            case 6:
                return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
            case 7:
                return ParcelableVolumeInfo.CREATOR.createFromParcel(parcel);
            case 8:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 9:
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            case 10:
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 11:
                return IntentSenderRequest.CREATOR.createFromParcel(parcel);
            case 12:
                // Throws with the given parameter name if parcel is null, matching the checks in
                // the other model cases.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return navBackStackEntryStateCreator().createFromParcel(parcel);
            case 13:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is discarded but must still be read so the parcel position matches what
                // was written.
                parcel.readInt();
                return new NewEmptyParcelable();
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RefreshAccessTokenRequestModel(parcel.readString());
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RefreshAccessTokenResponseModel(parcel.readString());
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ResponseData(parcel.readString());
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads eight values in order: int, string, flag, int, two strings, flag, int.
                int versionInt = parcel.readInt();
                String versionText = parcel.readString();
                boolean versionFlag = parcel.readInt() != 0;
                int secondVersionInt = parcel.readInt();
                return new VersionResponse(versionInt, versionText, versionFlag, secondVersionInt, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A marker of 1 followed by 42 gives Integer 42; a lone 0 gives null with no value
                // read after it.
                return new ContactElement(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A 0 marker gives a null list; otherwise a count follows, and a count of 0 gives
                // an empty list. Nothing is read for the first constructor argument, which is
                // always null here.
                ArrayList contactList = null;
                if (parcel.readInt() != 0) {
                    int contactCount = parcel.readInt();
                    contactList = new ArrayList(contactCount);
                    // A negative count already makes the ArrayList constructor throw
                    // IllegalArgumentException, so the loop only ever counts up to a count of zero
                    // or more.
                    while (index != contactCount) {
                        index = a_2.b(ContactElement.CREATOR, parcel, contactList, index, 1);
                    }
                }
                return new ContactResponseData(null, contactList);
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested object is read inline through its own creator, only after a nonzero
                // marker.
                ContactResponseData contactData = parcel.readInt() == 0 ? null : (ContactResponseData) ContactResponseData.CREATOR.createFromParcel(parcel);
                Integer contactValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean contactFlag = null;
                // A nullable Boolean takes two ints: the marker, then 0 or 1 for the value.
                if (parcel.readInt() != 0) {
                    contactFlag = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new ContactResponseModel(contactData, contactValue, contactFlag);
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Unlike cases 20 and 24, no null marker comes first, so the list is never null;
                // reusing i is harmless because the switch has already chosen this case.
                i = parcel.readInt();
                ArrayList eventList = new ArrayList(i);
                while (index != i) {
                    index = a_2.b(Dash_Achive_Events.CREATOR, parcel, eventList, index, 1);
                }
                return new AchievementResponse(eventList);
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                int eventInt = parcel.readInt();
                String eventText = parcel.readString();
                // Both nullable integers use the marker encoding, in the order eventValue then
                // eventLastValue.
                Integer eventValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer eventLastValue = null;
                if (parcel.readInt() != 0) {
                    eventLastValue = Integer.valueOf(parcel.readInt());
                }
                return new Dash_Achive_Events(eventInt, eventText, eventValue, eventLastValue);
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList questionList = null;
                if (parcel.readInt() != 0) {
                    int questionCount = parcel.readInt();
                    questionList = new ArrayList(questionCount);
                    while (index != questionCount) {
                        index = a_2.b(Questions.CREATOR, parcel, questionList, index, 1);
                    }
                }
                // The list comes first, then three nullable integers; Java evaluates arguments
                // left to right, so they are read in argument order.
                return new AnnouncementResponse(questionList, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                int questionInt = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                // Reads twelve values: int, four strings, nullable Boolean, nullable Integer, four
                // strings, nullable Boolean.
                Boolean questionFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer questionValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String fifthText = parcel.readString();
                String sixthText = parcel.readString();
                String seventhText = parcel.readString();
                String eighthText = parcel.readString();
                Boolean questionLastFlag = null;
                if (parcel.readInt() != 0) {
                    questionLastFlag = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new Questions(questionInt, firstText, secondText, thirdText, fourthText, questionFlag, questionValue, fifthText, sixthText, seventhText, eighthText, questionLastFlag);
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Relies on left-to-right argument evaluation, so reordering these arguments would
                // change which parcel value each field gets.
                return new Current_user_rank(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first int is read plainly with no marker; the three nullable integers after
                // it use the marker encoding.
                return new DashBoardLeader(parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LeaderBoardRequest(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            default:
                // Reached for every selector outside 0 to 28.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested rank is read inline through its own creator, only after a nonzero
                // marker.
                Current_user_rank currentUserRank = parcel.readInt() == 0 ? null : (Current_user_rank) Current_user_rank.CREATOR.createFromParcel(parcel);
                ArrayList rankList = null;
                if (parcel.readInt() != 0) {
                    int rankCount = parcel.readInt();
                    rankList = new ArrayList(rankCount);
                    while (index != rankCount) {
                        index = a_2.b(User_rank.CREATOR, parcel, rankList, index, 1);
                    }
                }
                // Reads the three nullable integers only after the whole list, in argument order.
                return new LeaderBoardResponse(currentUserRank, rankList, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat.MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new MediaSessionCompat.QueueItem[i];
            case 5:
                return new MediaSessionCompat.ResultReceiverWrapper[i];
            case 6:
                return new MediaSessionCompat.Token[i];
            case 7:
                return new ParcelableVolumeInfo[i];
            case 8:
                return new PlaybackStateCompat[i];
            case 9:
                return new ResultReceiver[i];
            case 10:
                return new ActivityResult[i];
            case 11:
                return new IntentSenderRequest[i];
            case 12:
                // The element type cannot be named here, so the real creator builds the array.
                return navBackStackEntryStateCreator().newArray(i);
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new NewEmptyParcelable[i];
            case 15:
                return new RefreshAccessTokenRequestModel[i];
            case 16:
                return new RefreshAccessTokenResponseModel[i];
            case 17:
                return new ResponseData[i];
            case 18:
                return new VersionResponse[i];
            case 19:
                return new ContactElement[i];
            case 20:
                return new ContactResponseData[i];
            case 21:
                return new ContactResponseModel[i];
            case 22:
                return new AchievementResponse[i];
            case 23:
                return new Dash_Achive_Events[i];
            case 24:
                return new AnnouncementResponse[i];
            case 25:
                return new Questions[i];
            case 26:
                return new Current_user_rank[i];
            case 27:
                return new DashBoardLeader[i];
            case 28:
                return new LeaderBoardRequest[i];
            default:
                return new LeaderBoardResponse[i];
        }
    }

    // NavBackStackEntryState is package-private in the navigation library; its own public CREATOR
    // is reached by reflection.
    private static Parcelable.Creator navBackStackEntryStateCreator() {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.navigation.NavBackStackEntryState").getField("CREATOR");
            field.setAccessible(true);
            return (Parcelable.Creator) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
