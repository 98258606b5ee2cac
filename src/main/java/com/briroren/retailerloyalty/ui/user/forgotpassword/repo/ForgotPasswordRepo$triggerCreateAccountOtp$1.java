package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Success callback of a sign-up code sent again: hands the reply to the screen's holder. */
public final class ForgotPasswordRepo$triggerCreateAccountOtp$1 implements Function1<Object, Unit> {
    public final MutableLiveData liveData;

    public ForgotPasswordRepo$triggerCreateAccountOtp$1(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public Unit invoke(Object response) {
        liveData.postValue(response);
        return Unit.INSTANCE;
    }
}
