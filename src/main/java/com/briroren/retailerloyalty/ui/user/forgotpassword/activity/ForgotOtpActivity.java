/*
 * Takes the code typed for the number received from the previous screen and sends it with that
 * number to the verify call. On a successful reply it opens NewPasswordActivity with the number
 * and closes itself. The resend link asks for a fresh code for the same number without locking the
 * form. Every reply is observed on a LiveData bound to this activity's lifecycle. Both handlers
 * are static, so they reach the views and the number through the activity argument. verify
 * disables the button before each call, and onOtpResponse enables it again on every outcome.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.activity;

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
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ForgotOtpViewModel;

import app.support.DelegatingCallback;
import app.ui.InjectableActivity;

/**
 * Second step: the OTP sent to the mobile number. A right code brings the tokens that the new
 * password call is sent with; "resend" asks for another code.
 */
public final class ForgotOtpActivity extends InjectableActivity {
    /** Any DispatchingCallback case it does not list goes to onOtpResponse. */
    public static final int OTP_CASE = 19;

    public ForgotOtpViewModel viewModel;
    public EditText etOtp;
    public Button btnVerify;
    public ProgressBar progressBar;
    /**
     * Read once from the "mobile" extra in onCreate and reused for the sent-message text, the
     * verify request and every resend.
     */
    public String mobile;

    public ForgotOtpActivity() {
        super(4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_otp);
        setTitle(R.string.forgot_title);
        viewModel = new ViewModelProvider(this).get(ForgotOtpViewModel.class);
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_otp_sent)).setText(getString(R.string.forgot_otp_sent, mobile));
        etOtp = findViewById(R.id.et_otp);
        btnVerify = findViewById(R.id.btn_verify);
        progressBar = findViewById(R.id.progress_otp);
        btnVerify.setOnClickListener(v -> verify());
        findViewById(R.id.tv_resend_otp).setOnClickListener(
                v -> viewModel.resendOtp(mobile).observe(this, new DelegatingCallback(this, 2)));
    }

    private void verify() {
        // Spaces around the code are dropped, so " 1234 " is sent as "1234" and a field of only
        // spaces counts as empty.
        String otp = etOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            etOtp.setError(getString(R.string.forgot_enter_otp));
            return;
        }
        // Stays disabled until onOtpResponse runs, so a second tap cannot start a second check
        // while one is pending.
        btnVerify.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        OtpRequestModel model = new OtpRequestModel(mobile, otp);
        // Each tap makes a new LiveData and observer. The request model goes into the callback
        // with the activity, and onOtpResponse takes the same pair and reads the phone from the
        // model.
        viewModel.verifyOtp(model).observe(this, new DispatchingCallback(OTP_CASE, this, model));
    }

    /** Reply to "resend". */
    public static void onResponse(ForgotOtpActivity activity, CommonResponseModel response) {
        if (response != null && response.getSuccess()) {
            Toast.makeText(activity, activity.getString(R.string.forgot_otp_sent, activity.mobile), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, ForgotPasswordActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
        }
    }

    public static void onOtpResponse(ForgotOtpActivity activity, OtpRequestModel model, CommonResponseModel response) {
        activity.btnVerify.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        if (response != null && response.getSuccess()) {
            Intent intent = new Intent(activity, NewPasswordActivity.class);
            intent.putExtra("mobile", model.getPhone());
            activity.startActivity(intent);
            // Finishing removes this screen from the task, so Back from the new-password screen
            // skips the code step.
            activity.finish();
            return;
        }
        Toast.makeText(activity, ForgotPasswordActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }
}
