/*
 * Turns a Data_json into JSON text and back, with a new Gson for every conversion.
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;

/**
 * Room type converter: keeps a Data_json in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class Data_jsonConverter {
    public final String fromData_json(Data_json value) {
        return new Gson().toJson(value, new Data_jsonConverterFromData_jsonType().getType());
    }

    public final Data_json toData_json(String value) {
        // Text that does not parse throws JsonSyntaxException from fromJson, which propagates out
        // of this converter.
        return new Gson().fromJson(value, new Data_jsonConverterToData_jsonType().getType());
    }
}
