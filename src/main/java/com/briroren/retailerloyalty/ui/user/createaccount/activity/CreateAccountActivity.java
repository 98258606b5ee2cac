/*
 * Collects a ten-character mobile number and asks CreateAccountViewModel to send a sign-up OTP to
 * it. handleClick validates the number, locks the button, shows progress and observes the request
 * with the number attached. onAccountResponse then unlocks the form and either opens
 * CreateOtpActivity or shows the server's error. errorMessage is also used by the later sign-up
 * screens.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountViewModel;

import app.ui.MultiClickListener;

/**
 * First step of sign-up: the mobile number. The server sends an OTP to it (or says it is already
 * registered), then CreateOtpActivity takes over with the number as extra "mobile".
 */
public final class CreateAccountActivity extends Hilt_CreateAccountActivity {
    public CreateAccountViewModel viewModel;
    public EditText etMobile;
    public Button btnSendOtp;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        setTitle(R.string.signup_title);
        viewModel = new ViewModelProvider(this).get(CreateAccountViewModel.class);
        etMobile = findViewById(R.id.et_mobile);
        btnSendOtp = findViewById(R.id.btn_send_otp);
        progressBar = findViewById(R.id.progress_create);
        btnSendOtp.setOnClickListener(new MultiClickListener(this, 6));
    }

    public static void handleClick(CreateAccountActivity activity, View view) {
        // Only outer spaces are trimmed, so "98765 43210" counts 11 characters and is refused, as
        // is any length other than 10. The check is on length alone.
        String mobile = activity.etMobile.getText().toString().trim();
        if (mobile.length() != 10) {
            activity.etMobile.setError(activity.getString(R.string.signup_enter_mobile));
            return;
        }
        // The button stays disabled until onAccountResponse runs, so a second request cannot be
        // sent while one is pending.
        activity.btnSendOtp.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewModel.triggerCreateAccountOtp(mobile).observe(activity, new DispatchingCallback(16, activity, mobile));
    }

    public static void onAccountResponse(CreateAccountActivity activity, String mobile, CommonResponseModel response) {
        // The form is unlocked before either branch, so the user can retry after an error or after
        // coming back from the OTP screen.
        activity.btnSendOtp.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        if (response != null && response.getSuccess()) {
            Intent intent = new Intent(activity, CreateOtpActivity.class);
            intent.putExtra("mobile", mobile);
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }

    /** The server's message to the user, or the generic one when the reply carries none. */
    static String errorMessage(Context context, CommonResponseModel response) {
        // Each step may be null, and any missing one gives the generic signup_failed text.
        if (response != null && response.getError() != null && response.getError().getMessageToUser() != null) {
            return response.getError().getMessageToUser();
        }
        return context.getString(R.string.signup_failed);
    }
}
