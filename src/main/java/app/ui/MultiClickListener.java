/*
 * Routes a click to one of ten actions chosen by kind, casting target to the type that action
 * needs. The actions are: re-clicking a terms row arrow, opening mail for the contact screen,
 * dismissing an offer dialog, navigating from an achievement fragment, delegating to static
 * handlers of several screens, returning to login, or opening the app's system settings page. A
 * mismatch between kind and target surfaces as a ClassCastException at click time, not at
 * construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel;
import com.briroren.retailerloyalty.ui.main.OfferDialog;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;
import com.briroren.retailerloyalty.ui.support.ui.myquery.MyQueryFragment;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import java.util.ArrayList;

import binding.AdapterTermsBinding;

// Click handler shared by several screens; kind selects what the target is and what a click does.
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick; cases 0 to 8 are explicit, and any other value opens app
     * settings on an Activity target.
     */
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(final View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The target is a terms row binding. Clicking the arrow runs whatever listener the
            // adapter attached to it, so the row toggles exactly as an arrow tap would.
            case 0:
                AdapterTermsBinding itemBinding = (AdapterTermsBinding) target;
                itemBinding.imgArrow.performClick();
                return;
            // Reads the items list from the activity's view model; it must hold ContactElement
            // entries, because each element is cast to that type.
            case 1:
                ContactUsActivity contactUsActivity = (ContactUsActivity) target;
                String s = "";
                // The last entry holding a valid e-mail address wins
                for (ContactElement contactElement : (ArrayList<ContactElement>) ((ContactUsViewModel) contactUsActivity.viewModel.getValue()).items) {
                    String value = contactElement.getValue();
                    // The null and empty checks come before matching because the matcher call
                    // would fail on a null value.
                    if (!(value == null || value.length() == 0) && Patterns.EMAIL_ADDRESS.matcher(contactElement.getValue()).matches()) {
                        s = contactElement.getValue();
                    }
                }
                // If no entry matches, openEmail receives s at its initial value.
                contactUsActivity.openEmail(s);
                return;
            // Dismisses the offer dialog; offerTitle must be non-null because equals is called on
            // it.
            case 2:
                if (((OfferDialog) target).offerTitle.equals("Home")) {
                    ((OfferDialog) target).dismiss();
                    return;
                } else {
                    ((OfferDialog) target).dismiss();
                    return;
                }
            // Packs the fragment's achievementItems under the "events" key and navigates with that
            // bundle. requireView throws if the fragment has no view at that moment.
            case 3:
                ChildAchievementFragment childAchievementFragment = (ChildAchievementFragment) target;
                Bundle bundle = new Bundle();
                bundle.putParcelable("events", childAchievementFragment.achievementItems);
                androidx.navigation.Navigation.findNavController(childAchievementFragment.requireView()).navigate(R.id.action_blogFragment_to_orderDetailFragment, bundle);
                Log.e("hjbhjbhbhjbj", "click");
                return;
            // Cases 4 to 7 hand the click to static handlers on the screen types, passing the
            // target and, for case 6, the clicked view.
            case 4:
                SubCategoryFragment.onRedeemClick((SubCategoryFragment) target);
                return;
            case 5:
                MyQueryFragment.onRaiseQueryClick((MyQueryFragment) target);
                return;
            case 6:
                CreateAccountActivity.handleClick((CreateAccountActivity) target, view);
                return;
            case 7:
                ForgotPasswordActivity.handleClick((ForgotPasswordActivity) target);
                return;
            // Opens LoginActivity with the given intent flags, then finishes the update screen so
            // that it is not left behind the login screen.
            case 8:
                UpdatePasswordActivity updatePasswordActivity = (UpdatePasswordActivity) target;
                Intent intent = new Intent(updatePasswordActivity, LoginActivity.class);
                intent.setFlags(67108864);
                updatePasswordActivity.startActivity(intent);
                updatePasswordActivity.finish();
                return;
            // Builds a "package:" URI from this app's package name, so the settings screen opens
            // on this app's details page.
            default:
                Activity activity = (Activity) target;
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(settingsIntent);
                return;
        }
    }
}
