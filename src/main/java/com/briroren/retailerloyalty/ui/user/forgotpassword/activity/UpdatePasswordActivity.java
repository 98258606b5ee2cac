/*
 * Shows the layout that confirms the changed password and gives its only button to a
 * MultiClickListener bound to this activity. It reads no extras and makes no calls.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.activity;

import android.os.Bundle;

import com.briroren.retailerloyalty.R;

import app.ui.MultiClickListener;
import app.ui.base.HiltBaseActivity;

/**
 * Shown once the password is changed. Its button goes back to LoginActivity, clearing what lies
 * above it (MultiClickListener kind 8).
 */
public final class UpdatePasswordActivity extends HiltBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public UpdatePasswordActivity() {
        super(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        setTitle(R.string.update_password_title);
        // The button's whole action lives in the listener; this class adds none of its own.
        findViewById(R.id.btn_go_login).setOnClickListener(new MultiClickListener(this, 8));
    }
}
