/*
 * Publishes a failure of the stored-contacts read on the screen's LiveData as a response with no
 * data and an error built from the throwable's localized message.
 */
package com.briroren.retailerloyalty.ui.contactUs.data;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.CommonResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error handler of getContactUsDB: publishes no data with the error's message.
 */
public final class GetContactUsDbError implements Function1<Object, Unit> {
    public final MutableLiveData liveData;

    public GetContactUsDbError(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke(Object value) {
        // Any value that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) value;
        // setValue must be called on the main thread.
        liveData.setValue(new CommonResponseModel<>(null, new CommonResponseModel.CustomError(error.getLocalizedMessage()), false, false));
        return Unit.INSTANCE;
    }
}
