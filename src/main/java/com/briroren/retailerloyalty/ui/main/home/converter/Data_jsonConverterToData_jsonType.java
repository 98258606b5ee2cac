/*
 * Captures Data_json as a Gson TypeToken so its runtime Type is available through getType().
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;

public final class Data_jsonConverterToData_jsonType extends TypeToken<Data_json> {
}
