/*
 * Gson TypeToken capturing Header, whose getType() supplies the runtime Type for Header JSON.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.achievement.model.Header;

public final class HeaderConverterFromHeaderType extends TypeToken<Header> {
}
