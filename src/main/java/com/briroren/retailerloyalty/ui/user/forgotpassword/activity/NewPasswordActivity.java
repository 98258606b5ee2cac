/*
 * Checks that the two password fields match and sends the password with the number from the
 * "mobile" extra through ChangePasswordViewModel. submit validates the input and locks the form.
 * The static onResponse unlocks it, then either moves on and closes this screen or shows a message
 * picked by ForgotPasswordActivity.errorMessage.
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
import com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel.ChangePasswordViewModel;

import app.support.DelegatingCallback;
import app.ui.InjectableActivity;

/**
 * Last step: the new password, typed twice. The change is sent with the access token that the
 * OTP check stored; success opens UpdatePasswordActivity.
 */
public final class NewPasswordActivity extends InjectableActivity {
    public ChangePasswordViewModel viewModel;
    public EditText etPassword;
    public EditText etConfirmPassword;
    public Button btnSubmit;
    public ProgressBar progressBar;
    public String mobile;

    public NewPasswordActivity() {
        super(6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        setTitle(R.string.new_password_title);
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        mobile = getIntent().getStringExtra("mobile");
        etPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        btnSubmit = findViewById(R.id.btn_change_password);
        progressBar = findViewById(R.id.progress_new_password);
        btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Not trimmed, unlike the number and the code, so spaces count: " abc" and "abc" differ
        // and fail the match below.
        String password = etPassword.getText().toString();
        String confirm = etConfirmPassword.getText().toString();
        if (password.isEmpty()) {
            etPassword.setError(getString(R.string.login_enter_password));
            return;
        }
        // Only the first field is checked for emptiness. When it is filled and the confirmation is
        // empty, this comparison fails instead.
        if (!password.equals(confirm)) {
            etConfirmPassword.setError(getString(R.string.password_mismatch));
            return;
        }
        btnSubmit.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // The argument order is password, then mobile, which is the order ChangePasswordViewModel
        // passes on to its request model.
        viewModel.changePassword(password, mobile).observe(this, new DelegatingCallback(this, 4));
    }

    public static void onResponse(NewPasswordActivity activity, CommonResponseModel response) {
        activity.btnSubmit.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        if (response != null && response.getSuccess()) {
            Toast.makeText(activity, R.string.password_changed, Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, UpdatePasswordActivity.class));
            // Closing here means Back from the next screen does not return to this form.
            activity.finish();
            return;
        }
        Toast.makeText(activity, ForgotPasswordActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }
}
