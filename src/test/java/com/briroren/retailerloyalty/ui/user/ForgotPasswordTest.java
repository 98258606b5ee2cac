/*
 * Walks the forgot-password screens one by one under Robolectric against the test backend held in
 * `backend`. At each step the test fills fields with AuthScreens.type, clicks a button, and hands
 * the Intent that the screen started (AuthScreens.nextStarted) to open, which builds the next
 * activity. The OTP is read back with backend.lastOtp, so no test fixes a code in advance. Each
 * test uses its own mobile number, because the full reset changes that account's password to
 * New@4567. The mismatch test starts NewPasswordActivity directly and counts backend log entries
 * to show that no request was sent.
 */
package com.briroren.retailerloyalty.ui.user;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.logIn;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.toast;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: mobile, OTP, new password; then the new password logs in, the old does not. */
public class ForgotPasswordTest extends AppTestBase {

    /**
     * Before building, checks that the started Intent names the expected screen, so a wrong hop
     * fails here with both class names instead of failing later on a missing view.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Mobile number typed on the first screen; returns the OTP screen it opens. */
    private static ForgotOtpActivity askForOtp(String mobile) {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.et_mobile, mobile);
        // The OTP that lastOtp returns later is the one issued after this click; the OTP screen is
        // built from the Intent this click started.
        forgot.findViewById(R.id.btn_send_otp).performClick();
        return open(ForgotOtpActivity.class, nextStarted(forgot));
    }

    @Test
    public void resetThroughAllStepsThenOnlyTheNewPasswordLogsIn() {
        // After this test the account's password is New@4567 rather than Pass@123, which is why no
        // other test shares this number.
        ForgotOtpActivity otp = askForOtp("9876543211");
        // Types the code the backend last issued for this number, so the test follows whatever OTP
        // the backend generated.
        type(otp, R.id.et_otp, backend.lastOtp("9876543211"));
        otp.findViewById(R.id.btn_verify).performClick();

        // open asserts that verification moved on to NewPasswordActivity, so a refused OTP fails
        // here.
        NewPasswordActivity newPassword = open(NewPasswordActivity.class, nextStarted(otp));
        type(newPassword, R.id.et_new_password, "New@4567");
        type(newPassword, R.id.et_confirm_password, "New@4567");
        // Both fields match, so the screen submits and moves on to the confirmation screen.
        newPassword.findViewById(R.id.btn_change_password).performClick();

        UpdatePasswordActivity done = open(UpdatePasswordActivity.class, nextStarted(newPassword));
        done.findViewById(R.id.btn_go_login).performClick();
        // The confirmation screen's button must lead back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(done).getComponent().getClassName());

        // Clears earlier toasts so that the toast read below belongs to the failed login.
        ShadowToast.reset();
        LoginActivity old = logIn("9876543211", "Pass@123");
        // The refusal message is read but its wording is not compared; the refusal is shown by
        // nothing being started.
        toast();
        assertNull(shadowOf(old).getNextStartedActivity());
        // The new password is accepted and opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                nextStarted(logIn("9876543211", "New@4567")).getComponent().getClassName());
    }

    @Test
    public void aWrongOtpIsRefused() {
        ForgotOtpActivity otp = askForOtp("9876543212");
        String right = backend.lastOtp("9876543212");
        // Chooses a code that is certain to be wrong: 000000, or 111111 if the real OTP happens to
        // be 000000.
        type(otp, R.id.et_otp, right.equals("000000") ? "111111" : "000000");
        // Clears toasts so the message checked below comes from the verify click.
        ShadowToast.reset();
        otp.findViewById(R.id.btn_verify).performClick();
        assertFalse(toast().isEmpty());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void mismatchedPasswordsAreCaughtOnScreen() {
        // Only the "mobile" extra is supplied, which skips the mobile and OTP screens.
        Intent intent = new Intent().putExtra("mobile", "9876543213");
        NewPasswordActivity screen = Robolectric.buildActivity(NewPasswordActivity.class, intent).setup().get();
        type(screen, R.id.et_new_password, "New@4567");
        type(screen, R.id.et_confirm_password, "New@7654");
        // The request count before the click; finding it unchanged afterwards proves the mismatch
        // was caught on the device.
        int requests = backend.log().size();
        screen.findViewById(R.id.btn_change_password).performClick();
        // The error must be on the confirm field and equal password_mismatch; String.valueOf turns
        // a missing error into "null", so the assert fails instead of throwing.
        assertEquals(screen.getString(R.string.password_mismatch),
                String.valueOf(((EditText) screen.findViewById(R.id.et_confirm_password)).getError()));
        assertEquals(requests, backend.log().size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
