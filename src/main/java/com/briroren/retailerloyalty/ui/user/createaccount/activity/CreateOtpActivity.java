/*
 * Verifies the one-time code typed for a sign-up mobile number and lets the user ask for a new
 * code. onCreate reads the number from the "mobile" extra, binds the views and attaches the two
 * click listeners. onVerifyClick checks the input, locks the button and observes the view model's
 * verifyOtp result. onResendClick observes resendOtp. onOtpResponse and onResponse handle a verify
 * reply and a resend reply. The static handlers take the activity as their first argument and work
 * only through its public fields, so onCreate must have run before any of them.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateOtpViewModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel;

import app.support.DelegatingCallback;

/**
 * Second step of sign-up: the OTP sent to the mobile number. A right code activates the account
 * and brings its tokens; then the shop's details are asked for.
 */
public final class CreateOtpActivity extends Hilt_CreateOtpActivity {
    /**
     * Set in onCreate and read by the static handlers, which have no other way to reach the view
     * model or the views.
     */
    public CreateOtpViewModel viewModel;
    public EditText etOtp;
    public Button btnVerify;
    public ProgressBar progressBar;
    public String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_otp);
        setTitle(R.string.signup_title);
        viewModel = new ViewModelProvider(this).get(CreateOtpViewModel.class);
        // Read once and reused for both the resend request and the verify model; a missing extra
        // leaves it null.
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_otp_sent)).setText(getString(R.string.signup_otp_sent, mobile));
        etOtp = findViewById(R.id.et_otp);
        btnVerify = findViewById(R.id.btn_verify);
        progressBar = findViewById(R.id.progress_otp);
        // Both views get the same listener type and differ only in its second argument.
        btnVerify.setOnClickListener(new CreateOtpClickListener(this, 0));
        findViewById(R.id.tv_resend_otp).setOnClickListener(new CreateOtpClickListener(this, 1));
    }

    /** Verify. */
    public static void onVerifyClick(CreateOtpActivity activity, View view) {
        // Trimming makes input of only spaces count as empty, so "  " shows the field error and
        // sends nothing.
        String otp = activity.etOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            activity.etOtp.setError(activity.getString(R.string.signup_enter_otp));
            return;
        }
        // The button stays disabled and the progress bar visible until onOtpResponse restores
        // them, so no second verify can start while one is pending.
        activity.btnVerify.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        // The model keeps both the number and the trimmed code and is handed to the observer, so
        // the reply can be matched to the number that was verified.
        OtpRequestModel model = new OtpRequestModel(activity.mobile, otp);
        activity.viewModel.verifyOtp(model).observe(activity, new DispatchingCallback(18, activity, model));
    }

    /** Resend. */
    public static void onResendClick(CreateOtpActivity activity, View view) {
        // Nothing is locked or shown while this runs, so each tap starts another request.
        activity.viewModel.resendOtp(activity.mobile).observe(activity, new DelegatingCallback(activity, 1));
    }

    /** Reply to "resend". */
    public static void onResponse(CreateOtpActivity activity, CommonResponseModel response) {
        // A null response counts as a failure and is shown through errorMessage.
        if (response != null && response.getSuccess()) {
            Toast.makeText(activity, activity.getString(R.string.signup_otp_sent, activity.mobile), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, CreateAccountActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
        }
    }

    public static void onOtpResponse(CreateOtpActivity activity, OtpRequestModel model, CommonResponseModel response) {
        // The button and progress bar are restored before the outcome is checked, so the screen
        // becomes usable again on every reply, including a failure.
        activity.btnVerify.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        // All three checks must pass; a successful reply with null data still falls through to the
        // error toast.
        if (response != null && response.getSuccess() && response.getResponseData() != null) {
            // The cast expects VerifyOtpResponseModel and throws on any other type. The account is
            // saved before the next screen starts, so that screen can already read it.
            activity.viewModel.saveAccount((VerifyOtpResponseModel) response.getResponseData());
            Intent intent = new Intent(activity, CreateAccountInfoActivity.class);
            intent.putExtra("mobile", model.getPhone());
            activity.startActivity(intent);
            // Finishing removes this screen from the back stack, so Back does not return to the
            // OTP step once the account is verified.
            activity.finish();
            return;
        }
        Toast.makeText(activity, CreateAccountActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }
}
