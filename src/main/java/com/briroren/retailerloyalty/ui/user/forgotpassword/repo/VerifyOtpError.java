/*
 * Failure path of the code check. The throwable goes to ErrorHandler with the repository's Gson
 * and tag, the label verifyOtp and the LiveData the code screen observes. Unit.INSTANCE is
 * returned because Kotlin's Function1 needs a value even for Unit.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error callback: the failure reaches the same holder as a failed reply, labelled verifyOtp. */
public final class VerifyOtpError implements Function1<Throwable, Unit> {
    public final ForgotPasswordRepository repo;
    public final MutableLiveData liveData;

    public VerifyOtpError(ForgotPasswordRepository repo, MutableLiveData liveData) {
        this.repo = repo;
        this.liveData = liveData;
    }

    @Override
    public Unit invoke(Throwable e) {
        ErrorHandler.handleError(repo.gson, e, repo.tag, "verifyOtp", liveData);
        return Unit.INSTANCE;
    }
}
