/*
 * Delivers the code-check reply to the observed LiveData with postValue. postValue accepts calls
 * from any thread and hands the value to observers on the main thread, keeping only the latest if
 * several are queued.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Success callback: hands the reply to the screen's holder. */
public final class VerifyOtpSuccess implements Function1<Object, Unit> {
    public final ForgotPasswordRepository repo;
    public final MutableLiveData liveData;

    public VerifyOtpSuccess(ForgotPasswordRepository repo, MutableLiveData liveData) {
        this.repo = repo;
        this.liveData = liveData;
    }

    @Override
    public Unit invoke(Object response) {
        liveData.postValue(response);
        return Unit.INSTANCE;
    }
}
