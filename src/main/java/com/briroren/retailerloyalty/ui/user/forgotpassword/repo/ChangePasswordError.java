/*
 * Failure path of the change-password call written as a function object. It hands the repository's
 * Gson and tag, the throwable, the label changePassword and the screen's LiveData to ErrorHandler.
 * It returns Unit.INSTANCE because a Kotlin Function1 returning Unit still needs a value when
 * written in Java.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error callback: the failure reaches the same holder as a failed reply, labelled changePassword. */
public final class ChangePasswordError implements Function1<Throwable, Unit> {
    public final ForgotPasswordRepository repo;
    public final MutableLiveData liveData;

    public ChangePasswordError(ForgotPasswordRepository repo, MutableLiveData liveData) {
        this.repo = repo;
        this.liveData = liveData;
    }

    @Override
    public Unit invoke(Throwable e) {
        ErrorHandler.handleError(repo.gson, e, repo.tag, "changePassword", liveData);
        return Unit.INSTANCE;
    }
}
