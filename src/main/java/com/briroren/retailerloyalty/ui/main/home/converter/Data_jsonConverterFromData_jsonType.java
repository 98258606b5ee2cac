/*
 * Gson TypeToken capturing Data_json, whose getType() supplies the runtime Type for its JSON.
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;

public final class Data_jsonConverterFromData_jsonType extends TypeToken<Data_json> {
}
