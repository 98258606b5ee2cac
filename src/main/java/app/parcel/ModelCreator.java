/*
 * Rebuilds one of eighteen model classes from a Parcel; the `type` number given at construction
 * picks which one. Types 0 to 16 each map to their own class, and every other value falls to
 * VerifyOtpResponseModel. createFromParcel reads fields in a fixed order, which must match the
 * order in which the matching class wrote them. A nullable number or boolean is stored as a
 * presence int (0 means absent) followed by its value. Nested objects are read through other
 * classes' CREATOR fields. newArray uses the same switch to allocate arrays of the matching class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * Chooses the model for both createFromParcel and newArray. Because it is final and both
     * methods switch on it, the objects built and the arrays allocated stay the same class.
     */
    public final int type;

    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * The locals declared before the switch are shared by all cases. num holds a trailing optional
     * Integer, bool a trailing optional Boolean, and index and arrayList are used by the list
     * loops. Each call returns from exactly one case, so no case sees another's values. flagValue
     * starts true and is cleared only in cases 8 and 10.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flagValue = true;
        ArrayList arrayList = null;
        int index = 0;
        Integer num = null;
        int currentType = this.type;
        Boolean bool = null;
        switch (currentType) {
            case 0:
                // Each case checks parcel before any read, so a null parcel throws here instead of
                // partway through decoding.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int rankFirst = parcel.readInt();
                // rankMarker is the presence flag for rankSecond. For example, ints 5,1,7 give
                // rankFirst 5 and rankSecond 7. Ints 5,0 give rankSecond null, and the next int
                // read becomes rankThird's flag.
                int rankMarker = parcel.readInt();
                Integer rankSecond = rankMarker == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer rankThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String rankText = parcel.readString();
                Integer rankFourth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String rankTextSecond = parcel.readString();
                String rankTextThird = parcel.readString();
                // The last optional Integer goes into the shared num. Its flag and value must be
                // consumed before the trailing string that follows.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                // Java evaluates constructor arguments left to right, so the inline readString
                // runs last and takes the final string in the parcel.
                return new com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank(rankFirst, rankSecond, rankThird, rankText, rankFourth, rankTextSecond, rankTextThird, num, parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The five inline readString calls fill the constructor parameters in argument
                // order, so the writer must have written the strings in that same order.
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.FireBaseRequestBody(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Pagination is read with no presence flag, so the writer must have included it;
                // it can't be null here.
                com.briroren.retailerloyalty.ui.main.home.model.notification.Pagination pagination = com.briroren.retailerloyalty.ui.main.home.model.notification.Pagination.CREATOR.createFromParcel(parcel);
                // A zero flag leaves arrayList null, so the model gets a null list rather than an
                // empty one. A nonzero flag is followed by the element count and then the
                // elements.
                if (parcel.readInt() != 0) {
                    int messageCount = parcel.readInt();
                    // messageCount sets the initial capacity. A negative count from a damaged
                    // parcel makes the ArrayList constructor throw.
                    arrayList = new ArrayList(messageCount);
                    // each call reads one element into the list and returns the next index
                    while (index != messageCount) {
                        index = android.support.v4.media.a_2.b(com.briroren.retailerloyalty.ui.main.home.model.notification.Messages.CREATOR, parcel, arrayList, index, 1);
                    }
                }
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel(pagination, arrayList);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int messageFirst = parcel.readInt();
                Integer messageSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The nested Data_json sits behind a presence flag. When the flag is nonzero, its
                // own CREATOR consumes its fields from the same parcel position.
                Data_json dataJson = parcel.readInt() == 0 ? null : com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json.CREATOR.createFromParcel(parcel);
                // A nullable Boolean takes two ints: presence, then value, where any nonzero value
                // means true. For example, 1,0 gives FALSE, 1,3 gives TRUE, and a single 0 gives
                // null.
                Boolean messageFlagFirst = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean messageFlagSecond = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String messageTextFirst = parcel.readString();
                String messageTextSecond = parcel.readString();
                String messageTextThird = parcel.readString();
                String messageTextFourth = parcel.readString();
                String messageTextFifth = parcel.readString();
                String messageTextSixth = parcel.readString();
                Integer messageThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // These two booleans are not nullable, so each takes one int with no presence
                // flag.
                boolean messageBoolFirst = parcel.readInt() != 0;
                boolean messageBoolSecond = parcel.readInt() != 0;
                String messageTextSeventh = parcel.readString();
                // The trailing optional Integer is read into the shared num and passed as the last
                // constructor argument.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Messages(messageFirst, messageSecond, dataJson, messageFlagFirst, messageFlagSecond, messageTextFirst, messageTextSecond, messageTextThird, messageTextFourth, messageTextFifth, messageTextSixth, messageThird, messageBoolFirst, messageBoolSecond, messageTextSeventh, num);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String updateFirst = parcel.readString();
                String updateSecond = parcel.readString();
                // This count has no presence flag before it, so the values list is never null. Its
                // elements can still be null.
                int valueCount = parcel.readInt();
                ArrayList values = new ArrayList(valueCount);
                while (index != valueCount) {
                    // Each element carries its own presence flag. For example, count 2 followed by
                    // ints 1,9,0 gives [9, null].
                    values.add(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
                    index++;
                }
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.NotificationUpdateRequest(updateFirst, updateSecond, values);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The only field is an optional Integer; a zero flag builds the model with null.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked(num);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three plain ints and then a string, with no presence flags, consumed in argument
                // order.
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Integer termFirst = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String termTextFirst = parcel.readString();
                String termTextSecond = parcel.readString();
                Integer termSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer termThird = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean termFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // This decodes the second nullable Boolean the long way. flagValue starts true and
                // drops to false only when the value int is 0, which matches the inline form on
                // the line above.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() == 0) {
                        flagValue = false;
                    }
                    bool = Boolean.valueOf(flagValue);
                }
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements(termFirst, termTextFirst, termTextSecond, termSecond, termThird, termFlag, bool);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Integer termsFirst = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList termElements = null;
                // The list of TermElements follows the same pattern as case 3: a zero flag leaves
                // the list null, otherwise a count is followed by the elements.
                if (parcel.readInt() != 0) {
                    int elementCount = parcel.readInt();
                    termElements = new ArrayList(elementCount);
                    while (index != elementCount) {
                        index = android.support.v4.media.a_2.b(com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements.CREATOR, parcel, termElements, index, 1);
                    }
                }
                Integer termsSecond = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The trailing optional Integer uses the shared num, after termsSecond's flag and
                // value.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData(termsFirst, termElements, termsSecond, num);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested TermsResponseData sits behind a presence flag and is read by its own
                // CREATOR.
                TermsResponseData termsData = parcel.readInt() == 0 ? null : com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData.CREATOR.createFromParcel(parcel);
                Integer termsValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Same nullable-Boolean decoding as case 8: presence int first, then a value int
                // where 0 clears flagValue.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() == 0) {
                        flagValue = false;
                    }
                    bool = Boolean.valueOf(flagValue);
                }
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel(termsData, termsValue, bool);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new com.briroren.retailerloyalty.ui.support.model.chat.RequestNewChatThreadModel(parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A plain boolean read from one int, where any nonzero value is true; it has no
                // null state.
                boolean chatFlag = parcel.readInt() == 0 ? false : true;
                String chatText = parcel.readString();
                int chatFirst = parcel.readInt();
                // The last int is read inline, after chatFirst, as the fourth constructor
                // argument.
                return new com.briroren.retailerloyalty.ui.support.model.chat.RequestUpdateChatThreadModel(chatFlag, chatText, chatFirst, parcel.readInt());
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangeOtpRequestModel(parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordRequestModel(parcel.readString(), parcel.readString());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested User is read with no presence flag, after the two strings, so it
                // can't be null here.
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel(parcel.readString(), parcel.readString(), com.briroren.retailerloyalty.ui.user.forgotpassword.model.User.CREATOR.createFromParcel(parcel));
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String userTextFirst = parcel.readString();
                String userTextSecond = parcel.readString();
                // userInt is a plain int. The two Integers after userTextThird are optional and
                // each has its own flag.
                int userInt = parcel.readInt();
                String userTextThird = parcel.readString();
                Integer userOptional = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.User(userTextFirst, userTextSecond, userInt, userTextThird, userOptional, num);
            // This branch also takes type 17 and any unexpected value, so a wrong type number
            // decodes the parcel with this layout instead of failing.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String otpTextFirst = parcel.readString();
                String otpTextSecond = parcel.readString();
                // otpInt is a plain int and otpFlag a one-int boolean; neither has a presence
                // flag.
                int otpInt = parcel.readInt();
                boolean otpFlag = parcel.readInt() != 0;
                String otpTextThird = parcel.readString();
                String otpTextFourth = parcel.readString();
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel(otpTextFirst, otpTextSecond, otpInt, otpFlag, otpTextThird, otpTextFourth);
        }
    }

    /**
     * The mapping mirrors createFromParcel case by case. size goes straight into the allocation,
     * so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank[size];
            case 1:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json[size];
            case 2:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.FireBaseRequestBody[size];
            case 3:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel[size];
            case 4:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Messages[size];
            case 5:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.NotificationUpdateRequest[size];
            case 6:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked[size];
            case 7:
                return new com.briroren.retailerloyalty.ui.main.home.model.notification.Pagination[size];
            case 8:
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements[size];
            case 9:
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData[size];
            case 10:
                return new com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel[size];
            case 11:
                return new com.briroren.retailerloyalty.ui.support.model.chat.RequestNewChatThreadModel[size];
            case 12:
                return new com.briroren.retailerloyalty.ui.support.model.chat.RequestUpdateChatThreadModel[size];
            case 13:
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangeOtpRequestModel[size];
            case 14:
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordRequestModel[size];
            case 15:
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel[size];
            case 16:
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.User[size];
            default:
                return new com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel[size];
        }
    }
}
