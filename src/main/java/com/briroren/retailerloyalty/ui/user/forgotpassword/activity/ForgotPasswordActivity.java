/*
 * Collects the mobile number, asks the repository for a reset code, and on success opens
 * ForgotOtpActivity with that number. The button's listener is a MultiClickListener bound to this
 * activity. handleClick, onResponse and errorMessage are static, so they work only on the activity
 * or context they are given. The number is kept in the mobile field between the request and the
 * reply, because onResponse reads it from there. errorMessage also picks the toast text for the
 * other reset screens.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotPasswordViewModel;

import app.support.DelegatingCallback;
import app.ui.InjectableActivity;
import app.ui.MultiClickListener;

/**
 * First step of a password reset: the mobile number. The server sends an OTP to it, then
 * ForgotOtpActivity takes over with the number as extra "mobile".
 */
public final class ForgotPasswordActivity extends InjectableActivity {
    public ForgotPasswordViewModel viewModel;
    public EditText etMobile;
    public Button btnSendOtp;
    public ProgressBar progressBar;
    public String mobile;

    public ForgotPasswordActivity() {
        super(5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setTitle(R.string.forgot_title);
        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);
        etMobile = findViewById(R.id.et_mobile);
        btnSendOtp = findViewById(R.id.btn_send_otp);
        progressBar = findViewById(R.id.progress_forgot);
        btnSendOtp.setOnClickListener(new MultiClickListener(this, 7));
    }

    public static void handleClick(ForgotPasswordActivity activity) {
        // Trimmed, so a field of only spaces is rejected as empty.
        String mobile = activity.etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            activity.etMobile.setError(activity.getString(R.string.login_enter_mobile));
            return;
        }
        // Stored before the call because the reply handler receives only the activity and the
        // response.
        activity.mobile = mobile;
        activity.btnSendOtp.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewModel.triggerForgotOtp(mobile).observe(activity, new DelegatingCallback(activity, 3));
    }

    public static void onResponse(ForgotPasswordActivity activity, CommonResponseModel response) {
        activity.btnSendOtp.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        if (response != null && response.getSuccess()) {
            Intent intent = new Intent(activity, ForgotOtpActivity.class);
            intent.putExtra("mobile", activity.mobile);
            activity.startActivity(intent);
            // This screen is not finished, so Back from the code screen returns here with the
            // button enabled again.
            return;
        }
        Toast.makeText(activity, errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }

    /** The server's message to the user, or the generic one when the reply carries none. */
    static String errorMessage(android.content.Context context, CommonResponseModel response) {
        // Each link is checked for null in turn, so a missing response, a missing error or a null
        // message all fall back to the same generic text.
        if (response != null && response.getError() != null && response.getError().getMessageToUser() != null) {
            return response.getError().getMessageToUser();
        }
        return context.getString(R.string.login_failed);
    }
}
