/*
 * Wraps the contacts read from the local store in the same ContactResponseModel shape the server
 * returns and publishes it, so ContactUsActivity.handleResponse treats both sources alike.
 */
package com.briroren.retailerloyalty.ui.contactUs.data;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseData;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of getContactUsDB: the stored contacts, wrapped as a successful response.
 */
public final class GetContactUsDbSuccess implements Function1<Object, Unit> {
    public final MutableLiveData liveData;

    public GetContactUsDbSuccess(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke(Object value) {
        List contacts = (List) value;
        // Count is the list size and success is TRUE. Three stored rows give count 3 and pass
        // handleResponse's success check; an empty list also passes and empties the screen's list.
        ContactResponseModel model = new ContactResponseModel(new ContactResponseData(contacts.size(), contacts), 200, Boolean.TRUE);
        liveData.setValue(new CommonResponseModel<>(model, null, false, false));
        return Unit.INSTANCE;
    }
}
